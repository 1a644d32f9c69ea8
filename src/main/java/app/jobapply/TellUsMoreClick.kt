package app.jobapply

import androidx.navigation.NavController
import app.navigation.screens.LmsWebViewScreen
import app.navigation.screens.QueryParam
import app.payment.title
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse

/**
 * The my-learning screen's return from the app's settings (app.payment.onCourseActionClick launched
 * them for the camera and microphone): the course link stored in app.payment's title before the
 * launch opens in the LMS web view, as app.home.PermissionRequestCallback opens it. The response and
 * the tracker the screen passes are not read.
 */
@Suppress("UNUSED_PARAMETER")
fun NavController.onTellUsMoreClick(recentActivity: UserRecentActivityResponse?, analytics: DispatchLambda) {
    navigate(LmsWebViewScreen.createRoute(QueryParam("url", title), QueryParam("allowMultipleWindow", false)))
}
