package counselling

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.navigation.screens.QueryParam
import app.navigation.screens.WebViewScreen
import com.dorreren.usermanagement.data.model.CounsellingEntitlementModel

// The counselling entitlement card's button actions (CounsellingEntitlementCard).

/**
 * Join: the session's details are asked for (joinInProgress is on meanwhile); its meeting link opens in the web
 * view. Without details or link, onAction (the screen's snackbar) gets the reason.
 */
fun onJoinAction(joinInProgress: MutableState<Boolean>, entitlement: CounsellingEntitlementModel, viewModel: CounsellingSessionViewModel,
    router: NavController, onAction: ((Any?) -> Any?)?) {
    viewModel.handleEvent(CounsellingAction(entitlement, joinInProgress) { details ->
        val url = details?.zoomMeetingUrl
        if (url.isNullOrEmpty()) onAction?.invoke(SESSION_LINK_MISSING)
        else router.navigate(WebViewScreen.buildRoute(QueryParam("url", url)))
    })
}

/**
 * Feedback on a past session: the app's feedback page (rate_app_screen, the only feedback destination the graph
 * has; it takes no arguments, so the list's queryParams are not passed on).
 */
fun onFeedbackAction(courseSlug: String?, router: NavController) {
    router.navigate("rate_app_screen")
}

/** Join late: the same details, with the meeting link opened outside the app (isLoading is on meanwhile). */
fun CounsellingSessionViewModel.onLateRequestClicked(entitlement: CounsellingEntitlementModel, isLoading: MutableState<Boolean>, context: Context,
    onAction: ((Any?) -> Any?)?) {
    handleEvent(CounsellingAction(entitlement, isLoading) { details ->
        val url = details?.zoomMeetingUrl
        if (url.isNullOrEmpty()) onAction?.invoke(SESSION_LINK_MISSING)
        else context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    })
}

private const val SESSION_LINK_MISSING = "The session link is not available yet"
