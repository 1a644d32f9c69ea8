/*
 * Reports a finished webinar: the flow emits Loading, then the result of a repository call that
 * carries the fixed string "webinar_completed" and the program GUID.
 */
package app.enrollment

import app.content.remote.WishlistAuthRepository
import app.content.remote.ProgramGuidCall
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.ProgramDetailResponse
import kotlinx.coroutines.flow.flow

/**
 *  Call API to update the webinar status.
 */
fun UserProgramUseCase.webinarCompletedApiCall(programId: ProgramDetailResponse.ProgramGUID) =
    flow<ApiResult<Unit?>> {
        emit(ApiResult.Loading)
        // The cast throws if userRepository is not a WishlistAuthRepository.
        emit(
            (userRepository as WishlistAuthRepository).call(
                ProgramGuidCall(
                    userRepository,
                    "webinar_completed",
                    programId
                )
            )
        )
    }
