package app.mainscreen

import app.enrollment.CompleteWebinarFlow
import app.coroutines.AppDispatchers
import com.dorreren.usermanagement.data.model.GlobalWebinarCompleteRequestModel
import com.dorreren.usermanagement.data.model.ProgramWebinarCompleteRequestModel
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import com.dorreren.usermanagement.data.model.WebinarCompleteRequestModel

class SubmitWebinarCompleteAction(
    private val upcomingWebinar: UpcomingWebinarModel,
    private val viewModel: WebinarViewModel
) {
    suspend operator fun invoke() {
        // Any type other than exactly "Course", null included, sends the global request; only
        // "Course" adds programId.
        val wishlistStatus: WebinarCompleteRequestModel = if (upcomingWebinar.webinarType != "Course") {
            GlobalWebinarCompleteRequestModel(
                wishlistStatus = viewModel.userRepository.loadWishlistStatus()
                    ?: "",
                businessVertical = upcomingWebinar.businessVertical ?: "",
                action = "RECORDING"
            )
        } else {
            ProgramWebinarCompleteRequestModel(
                wishlistStatus = viewModel.userRepository.loadWishlistStatus()
                    ?: "",
                businessVertical = upcomingWebinar.businessVertical ?: "",
                action = "RECORDING",
                programId = upcomingWebinar.programID
            )
        }
        // Missing wishlist status, vertical or webinar id are sent as empty strings.
        val flow = CompleteWebinarFlow(
            sessionSource = viewModel.sessionSource,
            wishlistModuleId = upcomingWebinar.webinarID ?: "",
            wishlistStatus = wishlistStatus
        )
        // Runs on the io dispatcher, and every emitted result is ignored.
        flow.flow().onEach(EmptyCoroutineAction()).launchOn(AppDispatchers.io)
    }
}
