/*
 * Renders one section header row in a lazy list. invoke either skips recomposition or hands
 * Content to composeItem. Content reads the dashboard view model's current UI state to get the
 * business vertical, then draws a CourseSection from the section name and the self-paced free
 * courses.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import app.enrollment.HomeItemData
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

class SectionHeaderItem(
    val modifier: NavController,
    val selfPacedCourses: HomeScreenResponse.SelfPacedFreeCourses,
    val sectionData: HomeItemData,
    val viewModel: DashboardViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {

        // Skips when nothing the item depends on has changed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composeItem(lazyItemScope, composer, changed) { Content() }
    }

    @Composable
    fun LazyItemScope.Content() {
        val courseName  = sectionData.sectionName

        val state = viewModel.uiStateFlow.collectAsState()

        // The cast throws if the flow's current value is not a HomeScreenUiState.
        val businessVertical = (state.value as HomeScreenUiState).businessVertical

        CourseSection(modifier, selfPacedCourses, courseName, null, businessVertical)
    }
}
