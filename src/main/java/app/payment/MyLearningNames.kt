package app.payment

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.jobs.ScreenEventHandler
import app.ui.DispatchLambda

// The my-learning tabs' names (MyLearningContent), joined to what the tree holds.

/**
 * The tabs' opening effect: loads the learner's courses (token, LMS records, recent activity),
 * then shows the Applied page when the route's type is "applied" (exact, case-sensitive); any
 * other type stays on Enrolled.
 */
suspend fun appliedPagerLambda(viewModel: CourseViewModel, from: String, pagerState: PagerState) {
    viewModel.handleEvent(GetRecentActivities { })
    if (from == "applied") {
        pagerState.scrollToPage(1)
    }
}

/** The Enrolled page: the enrolled-courses screen (RecentActivityScreen.kt's RecentActivityScreen). */
@Composable
fun EnrolledCoursesScreen(navController: NavController, dispatch: DispatchLambda) =
    RecentActivityScreen(navController, dispatch)

/**
 * The Applied page: the applied-courses screen (RecentActivityKt.kt's RecentActivityScreen);
 * [handler] is the graph's applied-course pick (ScreenEventHandler kind 4).
 */
@Composable
fun AppliedCoursesScreen(navController: NavController, dispatch: DispatchLambda, handler: (Any?) -> Unit) =
    RecentActivityScreen(navController, dispatch, handler as ScreenEventHandler)
