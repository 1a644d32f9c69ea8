package app.mainscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Window
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.R
import app.common.NavigationHelper
import kotlinx.coroutines.coroutineScope

// Names HomeTabScaffold (HomeComposables.kt) calls that no file holds: written plainly from its call sites.

/** The top bar's state (AnimatedContentVisibility's toolbarState). */
class ToolbarState(val visible: Boolean = true)

/** One ToolbarState a view model. */
private val toolbarStates = java.util.WeakHashMap<WebinarViewModel, ToolbarState>()

val WebinarViewModel.toolbarState: ToolbarState
    get() = toolbarStates.getOrPut(this) { ToolbarState() }

/** The tabs of the home graph (its routes), each labelled with the title TabTitle gives it. */
@Composable
fun HomeBottomBar(homeNavController: NavHostController, showAnimation: MutableState<Boolean>) {
    val tabs = listOf(
        "home" to "Home",
        "my_learning" to stringResource(R.string.my_learning),
        "webinar-listing" to stringResource(R.string.webinars),
        "jobs" to stringResource(R.string.jobs),
    )
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        tabs.forEach { (route, label) ->
            Text(
                text = label,
                modifier = Modifier.testTag(route).clickable {
                    showAnimation.value = false
                    homeNavController.navigate(route) { launchSingleTop = true }
                },
            )
        }
    }
}

/** The search sheet's field: the query goes to the view model as SearchTextChanged. */
@Composable
fun WebinarSearchField(viewModel: WebinarViewModel, focusRequester: FocusRequester) {
    val query = viewModel.uiState.collectAsState().value.searchString
    TextField(
        value = query,
        onValueChange = { viewModel.handleEvent(SearchTextChanged(it)) },
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).testTag("searchField"),
    )
}

/** HomeNavigationEffect: the tab type the root left in its back stack entry (NavigateByFilterLambda). */
suspend fun handleHomeNavigation(rootNavController: NavController, homeNavController: NavHostController) {
    coroutineScope { NavigateByFilterLambda(rootNavController, homeNavController).invoke(this) }
}

fun NavController.navigateToNotifications() = navigate("notifications")

fun NavController.navigateToPlanSelection() = navigate("plan_selection")

fun NavController.navigateToProfile() = navigate("profile_page_screen")

/** The meetings icon: opens the meetings page titled [title]. */
fun WebinarViewModel.openMeetings(client: String?, title: String, navController: NavController) {
    navController.navigate("meetings")
}

/** Runs once as the scaffold enters composition: the status bar and the view model's start (SetupStatusBarLambda). */
suspend fun WebinarViewModel.initHome(window: Window, context: Context) {
    coroutineScope { SetupStatusBarLambda(window, context, this@initHome).invoke(this) }
}

/**
 * Runs when the plan (the business vertical) changes: none yet opens the vertical screen (ClearTempVerticalLambda);
 * once one is set, a stored deep link (a launch intent's, kept until then) is routed (DeeplinkHandlerLambda).
 */
suspend fun WebinarViewModel.onPlanChanged(context: Context, navigationHelper: NavigationHelper) {
    coroutineScope { ClearTempVerticalLambda(this@onPlanChanged, navigationHelper.navController).invoke(this) }
    coroutineScope { DeeplinkHandlerLambda(this@onPlanChanged, context, app.helpers.DeepLinkRouter(navigationHelper.navController)).invoke(this) }
}

/** A recording's Play: the sheet's webinar is marked complete (CompleteWebinarEvent; registered ones only), then its URL opens. */
fun WebinarViewModel.playRecording(url: String, context: Context) {
    handleEvent(CompleteWebinarEvent(selectedWebinarState.value, selectedWebinarStatus.value))
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
