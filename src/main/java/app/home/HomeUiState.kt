package app.home

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/**
 * The wishlist see-all screen's state as WishlistViewModel, HomeEventHandler and the course filter
 * build and copy it. SeeAllUIState has the same sections but other field types (SeeAllType,
 * CourseTypeEntity), so it cannot stand for it. selectedCourseType holds the list's CourseType at
 * first and the SeeAllType a TypeChanged event carries after.
 */
data class HomeUiState(
    val selectedCourseType: Enum<*>,
    val courseTypes: List<String>,
    val selectedCourseTypes: SnapshotStateList<String>,
    val isLoading: Boolean,
    val topCourses: HomeScreenResponse.TopCourses?,
    val topCoursesEC: HomeScreenResponse.CombinedCourses?,
    val topCoursesECEC: HomeScreenResponse.CombinedCourses?,
    val topCoursesECSPC: HomeScreenResponse.CombinedCourses?,
    val topCoursesError: String?,
    val disableUserInteraction: Boolean,
    val businessVertical: String,
    val isResume: Boolean = false,
)

/** The list types of the see-all course list (the list screen reads them by name). */
enum class CourseType { TOP_COURSE }
