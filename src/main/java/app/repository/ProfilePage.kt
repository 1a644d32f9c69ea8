package app.repository

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.R
import app.ui.EventEmitSuspend
import app.ui.DispatchLambda
import app.ui.ProfileScreenContent
import app.ui.ProfileViewModel3
import com.dorreren.usermanagement.data.model.ProfileItem
import com.dorreren.usermanagement.data.model.SnackBarData

/**
 * The profile_page_screen destination (ComposeRouteHandler variant 21, deep link
 * profile/profile-page): the first commit's page (app.ui.ProfileScreenContent) over its view model
 * (ProfileViewModel3), which loads the user's name on entry. Its rows, in the order the page reads
 * them: wishlist, my payments, refer and earn, change password (password accounts only), rate app,
 * logout; its top bar's edit button opens view_profile_screen when online and otherwise hands the
 * no-internet snackbar to analyticsSink (the nav host's snackbar callback).
 */
fun showMainContent(
    navController: NavController,
    analyticsSink: DispatchLambda,
    composer: Composer?,
    changed: Int,
) {
    app.resume.landing.render(composer!!) {
        val context = LocalContext.current
        val viewModel = hiltViewModel<ProfileViewModel3>()
        LaunchedEffect(Unit) { EventEmitSuspend(viewModel).emit() }
        val icon = R.drawable.baseline_arrow_forward_ios_24
        val items = remember {
            mutableStateOf(
                listOf("Wishlist", "My payments", "Refer and earn", "Change password", "Rate app", "Logout").map { ProfileItem(icon, it) }
            )
        }
        ProfileScreenContent(viewModel, items, context, navController) { analyticsSink(it as SnackBarData) }
    }
}
