package app.repository

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.FormAnalyticsTracker
import app.ui.JobInfoRow
import app.ui.LogoutEvent
import app.ui.ProfileViewModel3
import com.dorreren.usermanagement.data.model.SnackBarData
import routes.RouteOptions

/**
 * The profile_page_screen destination (ComposeRouteHandler variant 21, deep link
 * profile/profile-page): the entries of the profile graph. Viewing the profile goes through
 * JobInfoRow, which opens view_profile_screen when online and otherwise hands the no-internet
 * snackbar to analyticsSink (the nav host's snackbar callback); refer-and-earn opens
 * refer_earn_screen; logout signs out through ProfileViewModel3's LogoutEvent.
 */
fun showMainContent(
    navController: NavController,
    analyticsSink: FormAnalyticsTracker,
    composer: Composer?,
    changed: Int,
) {
    app.resume.landing.render(composer!!) {
        val context = LocalContext.current
        val onSnackBar: (SnackBarData) -> Unit = { analyticsSink(it) }
        Column {
            Text("View profile", Modifier.clickable { JobInfoRow(context, navController, onSnackBar, 0)() })
            Text("Refer and earn", Modifier.clickable { navController.navigate("refer_earn_screen") })
            // Logout: the page's view model (graph id 40) signs out; on success sign-in opens on a cleared stack.
            val profile = hiltViewModel<ProfileViewModel3>()
            Text("Logout", Modifier.testTag("btnLogout").clickable {
                profile.dispatch(LogoutEvent { ok, _ -> if (ok) navController.navigate("login_screen", RouteOptions(25)) })
            })
        }
    }
}
