/*
 * Fetches one counselling item by its id string as a cold Flow: Loading first, then the result of
 * running fetchByIdString through the repository's execute.
 */
package app.enrollment

import app.content.remote.CounsellingRepository
import app.content.remote.fetchByIdString
import app.delegate2.DelegatingHolder
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CounsellingFetchFlow(
    private val provider: DelegatingHolder,
    private val counsellingId: String,
) {
    operator fun invoke(): Flow<ApiResult<*>> = flow {

        emit(Loading)
        // The holder's delegate must be a CounsellingRepository, or the cast throws
        // ClassCastException.
        val repo = provider.delegate as CounsellingRepository
        emit(repo.execute(lambda = { fetchByIdString(repo, counsellingId)!! }))
    }
}
