package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.enrollment.HomeItemData
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

internal class CombinedCoursesItem(
    private val navigationHost: v3.r_2,
    private val courses: HomeScreenResponse.CombinedCourses,
    private val item: HomeItemData,
    private val viewModel: DashboardViewModel
) {
    /**
     * Must be called from a LazyColumn item block, since it extends LazyItemScope.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // collectAsState makes this item recompose when uiStateFlow emits; only this section also
        // passes filterType.
        CourseSection(
            navController = navigationHost,
            courses = courses,
            title = item.sectionName,
            filterType = item.combinedCourseType,
            businessVertical = viewModel.uiStateFlow.collectAsState().value.businessVertical
        )
    }
}
