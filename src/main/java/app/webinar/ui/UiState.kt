package app.webinar.ui

import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsEvents
import app.coursedetail.SnackBarDuration
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData

/**
 * The webinar form's submit click (ButtonSection hands it to LargeButton; named nowhere else): registers with the
 * route's values in RegisterWebinar's order and shows the outcome through onResult (the route's snack bar).
 * isOtpSending (the screen hands its sheet flag) is not read.
 */
class UiState(
    val analytics: AnalyticsEvents,
    val viewModel: RegistrationViewModel,
    val slug: String,
    val webinarId: String,
    val webinarName: String,
    val zoomAccountId: String,
    val businessVertical: String,
    val programId: String,
    val isOtpSending: MutableState<Boolean>,
    val onResult: (Any?) -> Any?,
) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(RegistrationEvent.RegisterWebinar(slug, webinarId, webinarName, zoomAccountId, businessVertical, programId) { reply, _ ->
            // The route's snack bar tells the outcome (ids as the app's other snack bars pass them).
            onResult(SnackBarData((if (reply != null) "You have registered for " else "We could not register you for ") + webinarName,
                ScrollDirection.TOP, SnackBarDuration.Short, 2131230901, false))
        })
    }
}
