/*
 * Builds a completion request for a watched recording and sends it through the profile repository,
 * collecting the flow in GlobalScope so collection is not tied to the caller's scope. The returned
 * block does nothing until a coroutine runs it. The request type depends on an exact,
 * case-sensitive match of webinarType against "Course".
 */
package app.webinar.ui

import com.dorreren.usermanagement.data.model.GlobalWebinarCompleteRequestModel
import com.dorreren.usermanagement.data.model.ProgramWebinarCompleteRequestModel
import com.dorreren.usermanagement.data.model.UpcomingWebinarModel
import com.dorreren.usermanagement.data.model.WebinarCompleteRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Reports a watched recording as complete. Course webinars send a program request,
 * all others a global one; the request outlives the screen and its result is ignored.
 */
@OptIn(DelicateCoroutinesApi::class)
internal fun markWebinarCompleteAction(
    upcomingWebinarModel: UpcomingWebinarModel,
    onboardingViewModel: OnboardingViewModel
): suspend CoroutineScope.() -> Unit = {
    val requestModel: WebinarCompleteRequestModel
    if (upcomingWebinarModel.webinarType == "Course") {
        // Program requests also carry programID. A null wishlist status or business vertical
        // becomes an empty string.
        requestModel = ProgramWebinarCompleteRequestModel(
            onboardingViewModel.userRepository.loadWishlistStatus() ?: "",
            upcomingWebinarModel.programID,
            upcomingWebinarModel.businessVertical ?: "",
            "RECORDING"
        )
    } else {
        // Any other type, including a null webinarType, lands here and sends no program ID.
        requestModel = GlobalWebinarCompleteRequestModel(
            onboardingViewModel.userRepository.loadWishlistStatus() ?: "",
            upcomingWebinarModel.businessVertical ?: "",
            "RECORDING"
        )
    }
    val webinarId = upcomingWebinarModel.webinarID ?: ""
    onboardingViewModel.profileRepository.completeWebinar(webinarId, requestModel)
        .onEach(ignoreCompletionResult)
        .launchIn(GlobalScope)
}
