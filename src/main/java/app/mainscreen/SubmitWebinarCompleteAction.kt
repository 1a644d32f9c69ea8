/*
 * Builds a completion request for an upcoming webinar and wraps it, with the session source and
 * webinar id, in a CompleteWebinarFlow. It then starts that flow in a background coroutine. The
 * request type follows webinarType, and a null guid, vertical or webinar id becomes an empty
 * string. invoke returns once the launch is made, without waiting for the flow to run.
 */
package app.mainscreen

import app.enrollment.CompleteWebinarFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.dorreren.usermanagement.data.model.GlobalWebinarCompleteRequestModel
import com.dorreren.usermanagement.data.model.ProgramWebinarCompleteRequestModel
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import com.dorreren.usermanagement.data.model.WebinarCompleteRequestModel

class SubmitWebinarCompleteAction(
    private val upcomingWebinar: UpcomingWebinarModel,
    private val viewModel: WebinarViewModel
) {
    suspend operator fun invoke() {
        // Any type other than "Course", null included, takes the global model. "Course" takes the
        // program model, which also carries programId.
        val wishlistStatus: WebinarCompleteRequestModel = if (upcomingWebinar.webinarType != "Course") {
            GlobalWebinarCompleteRequestModel(
                guid = viewModel.userRepository.loadWishlistStatus()
                    ?: "",
                businessVertical = upcomingWebinar.businessVertical ?: "",
                type = "RECORDING"
            )
        } else {
            ProgramWebinarCompleteRequestModel(
                guid = viewModel.userRepository.loadWishlistStatus()
                    ?: "",
                businessVertical = upcomingWebinar.businessVertical ?: "",
                type = "RECORDING",
                programId = upcomingWebinar.programID
            )
        }
        val flow = CompleteWebinarFlow(
            viewModel.sessionSource,
            upcomingWebinar.webinarID ?: "",
            wishlistStatus
        )
        // Runs on the io dispatcher, and the result is ignored.
        GlobalScope.launch(Dispatchers.IO) { flow.run() }
    }
}
