/*
 * Renders the home feed's self-paced paid courses as one lazy-list item: the class stands in as
 * the item's composable lambda, and invoke passes the item scope, composer and changed flags to
 * composeItem with Content as the body, which draws a single CourseSection.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import app.enrollment.HomeItemData
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/** The home feed's self-paced paid courses section: one CourseSection under the item's name. */
internal class SelfPacedCourseItem(
    private val navController: NavController,
    private val courses: HomeScreenResponse.SelfPacedPaidCourses,
    private val item: HomeItemData,
    private val viewModel: DashboardViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

    @Composable
    fun LazyItemScope.Content() {
        // The vertical is read from the home view model's state flow, so the section recomposes
        // when the business vertical changes; the fourth argument is always null here.
        CourseSection(navController, courses, item.sectionName, null, viewModel.uiStateFlow.collectAsState().value.businessVertical)
    }
}
