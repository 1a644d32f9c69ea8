package lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.home.RecentActivityComponents
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.response.UserRecentActivityResponse

/**
 * The home in-progress row's content (R8 mode 7, built by RecentActivityComponents.InProgressSection):
 * one RecentActivityComponents.CourseCard per course of the list, all sharing the section's launcher.
 */
class InProgressListContent(
    private val courses: List<*>,
    private val navController: v3.r_2,
    private val permissionLauncher: e.h_2<*, *>,
    private val onRequestCloneAgain: DispatchLambda?,
    private val mode: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(courses.size) { index ->
            RecentActivityComponents.CourseCard(
                navController,
                courses[index] as UserRecentActivityResponse.AppliedCourseObject,
                permissionLauncher,
                onRequestCloneAgain,
                currentComposer,
                0
            )
        }
    }
}
