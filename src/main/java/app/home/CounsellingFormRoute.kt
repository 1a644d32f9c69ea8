package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.savedstate.getBoolean
import androidx.savedstate.getLong
import app.assessment.CounsellingNavHost
import app.assessment.PlatformFormViewModel
import app.ui.DispatchLambda

/**
 * platform_form_screen (CounsellingNavGraph): the lead form's host with the route's values in the
 * positions ComposeRouteHandler variant 5 (the same route's compiled content) passes them: no
 * activityId, the event, text, time and isPaid slots filled.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PlatformFormComposeScreen(navController: NavController, onItemClick: DispatchLambda, viewModel: PlatformFormViewModel) {
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    CounsellingNavHost(
        navController,
        routeArgument("assessmentName").orEmpty(),
        routeArgument("sfTitle").orEmpty(),
        routeArgument("slug").orEmpty(),
        routeArgument("mCourseId").orEmpty(),
        routeArgument("quizId").orEmpty(),
        routeArgument("productNo").orEmpty(),
        routeArgument("url").orEmpty(),
        routeArgument("isFrom").orEmpty(),
        routeArgument("mmEventId").orEmpty(),
        routeArgument("topText").orEmpty(),
        routeArgument("bottomText").orEmpty(),
        arguments?.getLong("startTime"),
        arguments?.getLong("endTime"),
        arguments?.getBoolean("isPaid") ?: false,
        null,
        routeArgument("queryParams"),
        onItemClick,
        currentComposer,
        8,
        196608,
    )
}
