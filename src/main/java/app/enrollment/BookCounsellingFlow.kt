/*
 * Runs a booking request as a cold Flow. Each collection emits Loading, then whatever the use case
 * repository's execute returns for a BookCounsellingLambda built from that repository and the
 * stored request.
 */
package app.enrollment

import com.dorreren.usermanagement.data.model.request.BookCounsellingRequest
import app.content.remote.BookCounsellingLambda
import app.network.result.ApiResult
import app.network.result.Loading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BookCounsellingFlow(
    private val owner: CounsellingUseCase,
    private val request: BookCounsellingRequest,
) {
    /**
     * Nothing runs until collected, and collecting twice sends the booking twice.
     */
    operator fun invoke(): Flow<ApiResult<*>> = flow {

        emit(Loading)
        val repo = owner.counsellingRepository
        emit(
            repo.execute(
                lambda = {
                    BookCounsellingLambda(
                        repo,
                        request
                    )()
                }
            )
        )
    }
}
