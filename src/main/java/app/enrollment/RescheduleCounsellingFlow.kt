/*
 * Reschedules a counselling session by emitting Loading and then the result of a guarded
 * repository call.
 */
package app.enrollment

import app.content.remote.RescheduleCounsellingLambda
import kotlinx.coroutines.Dispatchers
import app.network.result.ApiResult
import app.network.result.Loading
import com.dorreren.usermanagement.data.model.request.RescheduleCounsellingRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RescheduleCounsellingFlow(
    private val useCase: CounsellingUseCase,
    private val request: RescheduleCounsellingRequest
) {
    fun asFlow(): Flow<ApiResult<*>> = flow {
        emit(Loading)
        val counsellingRepository = useCase.counsellingRepository
        // Dispatchers.IO and the block are handed to safeApiCall. The block builds and invokes
        // RescheduleCounsellingLambda for this request.
        emit(counsellingRepository.safeApiCall(Dispatchers.IO, null) { RescheduleCounsellingLambda(counsellingRepository, request)() })
    }
}
