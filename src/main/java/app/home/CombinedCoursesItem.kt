/*
 * Draws the combined-courses section of a lazy list: the class is itself a function of
 * LazyItemScope, Composer and an Int flag, and invoke passes those through composeItem with
 * Content as the body, which hands the courses and item labels to CourseSection.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.enrollment.HomeItemData
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

internal class CombinedCoursesItem(
    private val navigationHost: v3.r_2,
    private val courses: HomeScreenResponse.CombinedCourses,
    private val item: HomeItemData,
    private val viewModel: DashboardViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

    @Composable
    fun LazyItemScope.Content() {
        // Only this section also passes combinedCourseType as viewAll; reading uiStateFlow through
        // collectAsState makes the title recompose whenever businessVertical changes.
        CourseSection(
            navController = navigationHost,
            allCourses = courses,
            allCoursesCTALabel = item.sectionName,
            viewAll = item.combinedCourseType,
            sectionTitle = viewModel.uiStateFlow.collectAsState().value.businessVertical
        )
    }
}
