package app.payment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.SnackbarDuration
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import app.navigation.screens.HomeSearchScreen
import app.navigation.screens.LmsWebViewScreen
import app.navigation.screens.QueryParam
import app.ui.DispatchLambda
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse
import com.dorreren.usermanagement.R

/*
 * The my-learning screen's (RecentActivityScreen.kt) names, written from its calls: its navigation
 * targets, the state's recent-activity response and the card's course action.
 */

/** The my-learning screen's navigation targets, as the routes NavController.navigate takes. */
object MyLearningNavigation {
    /** The course search, as the "search" deep link opens it; [params] adds query parameters. */
    fun OpenGlobalSearch(params: MutableList<QueryParam>.() -> Unit): String =
        HomeSearchScreen.createRoute(*mutableListOf(QueryParam("type", "TYPE_SEARCH")).apply(params).toTypedArray())

    /** The order history: the payments screen. */
    const val OpenOrderHistory = "my_payments"
}

/** The recent-activity response the state holds (its message, when the load answered with one). */
val MyLearningScreenUiState.recentActivity: UserRecentActivityResponse? get() = recentActivityError

/**
 * A course card's action: a past course's certificate opens in a viewer; an enrolled course opens in
 * the LMS web view (as app.home.PermissionRequestCallback opens it), through the app's settings first
 * (the launcher; its result continues to onTellUsMoreClick) when neither camera nor microphone is
 * granted. No course link shows the advisors' snackbar through [analytics].
 */
fun CourseViewModel.onCourseActionClick(
    course: UserRecentActivityResponse.AppliedCourseObject,
    isPastCourse: Boolean,
    analytics: DispatchLambda,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    navController: NavController,
) {
    if (isPastCourse) {
        handleEvent(ViewCertificateClicked(course) { ok, url ->
            if (ok && url != null) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        })
        return
    }
    handleEvent(LetsLearnClicked(course) { url ->
        if (url == null) {
            analytics(SnackBarData("Please consult with our advisors to complete the necessary steps", ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false))
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != 0 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != 0) {
            title = url as String
            launcher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
        } else {
            navController.navigate(LmsWebViewScreen.createRoute(QueryParam("url", url), QueryParam("allowMultipleWindow", false)))
        }
    })
}
