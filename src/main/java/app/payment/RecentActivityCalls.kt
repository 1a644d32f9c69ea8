package app.payment

import androidx.navigation.NavController
import app.navigation.screens.HomeSearchScreen
import app.navigation.screens.QueryParam

/*
 * The recent-activity screens' (RecentActivityKt.kt, RecentActivityScreen.kt) calls on their
 * view model (RecentActivityViewModel = CourseViewModel), as the events CourseViewModel.handleEvent
 * takes: a pull, a retry and the first load all run the same recent-activity load.
 */

/** The pull-to-refresh load. */
fun CourseViewModel.refreshRecentActivity() = handleEvent(PullToRefreshState.INSTANCE)

/** The applied-courses screen's retry: the recent-activity load, its result only shown through the state. */
fun CourseViewModel.fetchAppliedCourseDetails() = handleEvent(GetRecentActivities { })

/** The my-learning screen's load and retry. */
fun CourseViewModel.loadRecentActivity() = handleEvent(GetRecentActivities { })

/** The my-learning screen's enrolled/past switch. */
fun CourseViewModel.toggleActivityType(past: Boolean) = handleEvent(PastSwitchChange(past))

/**
 * The applied-courses screen's empty-state action: the search screen, opened as the "search" deep link
 * opens it (app.helpers.DeepLinkRouter), for the learner's business vertical.
 */
fun startDiscoveryScreenInSameTab(navController: NavController, viewModel: CourseViewModel) =
    navController.navigate(
        HomeSearchScreen.createRoute(
            QueryParam("type", "TYPE_SEARCH"),
            QueryParam("businessVertical", viewModel.uiStateFlow.value.businessVertical),
        )
    )
