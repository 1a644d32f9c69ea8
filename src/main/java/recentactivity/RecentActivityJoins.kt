package recentactivity

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse

/*
 * The recent-activity names the profile list rows (app.jobapply.ProfileListItemLambda kinds 1, 2)
 * call, joined to the my-learning classes of app.payment that have their shape (their view model,
 * RecentActivityViewModel there, is app.payment.CourseViewModel, which DispatchLambda mode 11 passes).
 */

/** An applied course's card in the recent-activity list: app.payment's five-argument AppliedCourseCard. */
@Composable
fun RecentAppliedCourseCard(
    navController: v3.r_2,
    onEvent: (Any) -> Unit,
    course: UserRecentActivityResponse.AppliedCourseObject,
    viewModel: app.payment.CourseViewModel,
    onCourseClick: (UserRecentActivityResponse.AppliedCourseObject) -> Unit,
) = app.payment.AppliedCourseCard(navController, onEvent as DispatchLambda, course, viewModel, onCourseClick)

/**
 * An enrolled course's card (app.ui.HomeScreenLambda's enrolled list): app.payment's AppliedCourseCard
 * with the launcher and context, not a past course (app.payment.AppliedCourseItem passes true for those).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppliedCourseItem(
    navController: v3.r_2,
    onEvent: (Any) -> Unit,
    course: UserRecentActivityResponse.AppliedCourseObject,
    launcher: e.h_2<*, *>,
    context: Context,
) = app.payment.AppliedCourseCard(
    navController, onEvent as DispatchLambda, course,
    launcher as ManagedActivityResultLauncher<Intent, ActivityResult>, context,
)
