package app.enrollment

import app.content.remote.CounsellingRepository
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.request.RescheduleCounsellingRequest
import com.dorreren.usermanagement.data.model.response.CounsellingSessionResponse
import com.dorreren.usermanagement.data.model.response.DataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds only the repository that the booking and submit flows read.
 */
class CounsellingUseCase(
	val counsellingRepository: CounsellingRepository
) {
    /** The Hilt graph (ProviderFactory, under the name CounsellingImages) also passes a number, R8's tag of the merged class; each tag is this same use case. */
    constructor(counsellingRepository: CounsellingRepository, kind: Int) : this(counsellingRepository)
    /** Loading, then the details of a booked session (v1/counselling/getSessionDetails). */
    fun getSessionDetails(bookingId: String, productNo: String): Flow<ApiResult<DataResponse<CounsellingSessionResponse>>> = flow {
        emit(ApiResult.Loading)
        emit(counsellingRepository.execute { counsellingRepository.api.getSessionDetails(bookingId, productNo) })
    }

    /** Loading, then the result of moving a booked session (v1/counselling/learnerRescheduledSession). */
    fun rescheduleCounselling(request: RescheduleCounsellingRequest): Flow<ApiResult<DataResponse<Unit>>> = flow {
        emit(ApiResult.Loading)
        emit(counsellingRepository.execute { counsellingRepository.api.rescheduleSession(request) })
    }
}
