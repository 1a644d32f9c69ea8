package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.enrollment.HomeItemData
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import runtime.ComposerUtils

class SectionHeaderItem(
    val modifier: Modifier,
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

        val courseName  = sectionData.sectionName

        // Collecting the view model state here subscribes this item, so each new uiStateFlow value
        // recomposes it with the current businessVertical.
        val state = ComposerUtils.collectState(viewModel.uiStateFlow, composer, 8)

        // The cast throws if the flow holds anything other than HomeScreenUiState.
        val businessVertical = (state.value as HomeScreenUiState).businessVertical

        CourseSection(modifier, selfPacedCourses, courseName, null, businessVertical, composer, 72, 8)
    }
}
