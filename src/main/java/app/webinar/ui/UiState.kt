package app.webinar.ui

import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsEvents
import androidx.compose.material3.SnackbarDuration
import app.navigation.screens.QueryParam
import app.navigation.screens.RegSuccessScreen
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.R

/**
 * The webinar form's submit click (ButtonSection hands it to LargeButton; named nowhere else): registers with the
 * route's values in RegisterWebinar's order and hands the outcome to onResult: the success screen's route, or a snack bar.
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
            // Registered: the success screen's route, whose close sets webinarRegisterSuccess on the form's entry (the form
            // then goes back), as the counselling form's result does with counsellingRegisterSuccess. Else the route's snack bar.
            onResult(if (reply != null) RegSuccessScreen.createRoute(QueryParam("normalText", "You have registered for"),
                QueryParam("highlightedText", webinarName), QueryParam("popBackValue", "webinarRegisterSuccess"))
            else SnackBarData("We could not register you for $webinarName", ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false))
        })
    }
}
