package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import app.enrollment.HomeItemData

class CourseSectionItem(
    private val navController: NavController,
    private val courses: ArrayList<HomeScreenResponse.GetCoursesResponse?>,
    private val sectionState: HomeItemData
) {

    @Composable
    fun LazyItemScope.Render() {
        // The section title comes from sectionState, while the course list is passed unchanged.
        HomeBlogs.showBlogSection(
            navController,
            courses,
            sectionState.sectionName
        )
    }
}
