/*
 * Runs FetchTwoArgs with the counselling id and session key through the use case's repository as a
 * cold Flow: Loading, then the ApiResult that execute returns.
 */
package app.enrollment

import app.content.remote.FetchTwoArgs
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CounsellingSubmitFlow(
    private val owner: CounsellingUseCase,
    private val counsellingId: String,
    private val sessionKey: String,
) {
    operator fun invoke(): Flow<ApiResult<*>> = flow {

        emit(Loading)
        val repo = owner.counsellingRepository
        emit(
            repo.execute(
                lambda = FetchTwoArgs(
                    repo,
                    counsellingId,
                    sessionKey,
                ),
            ),
        )
    }
}
