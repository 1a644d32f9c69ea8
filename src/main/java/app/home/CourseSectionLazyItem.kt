package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.enrollment.HomeItemData
import v3.r_2

/**
 * Passes both nav controllers to HomeWebinarsSection, with detailNavController as the last
 * argument.
 */
class CourseSectionLazyItem(
    private val navController: r_2,
    private val detailNavController: r_2,
    private val courses: List<WebinarModel>,
    private val state: HomeItemData
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        HomeWebinarsSection(state.sectionName, courses, navController, detailNavController)
    }
}
