/*
 * Draws the early-career section of a lazy list: invoke takes the LazyItemScope, Composer and Int
 * flag and runs composeItem with Content, which passes these courses, the item's section name and
 * the current business vertical to CourseSection.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import app.enrollment.HomeItemData

internal class EarlyCareerItem(
    private val navigationHost: v3.r_2,
    private val courses: HomeScreenResponse.EarlyCareerCourses,
    private val item: HomeItemData,
    private val viewModel: DashboardViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

    @Composable
    fun LazyItemScope.Content() {
        // No viewAll is passed, so CourseSection uses its own default there; the title follows
        // each new businessVertical in uiStateFlow.
        CourseSection(
            navController = navigationHost,
            allCourses = courses,
            allCoursesCTALabel = item.sectionName,
            sectionTitle = viewModel.uiStateFlow.collectAsState().value.businessVertical
        )
    }
}
