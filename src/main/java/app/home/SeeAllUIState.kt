/*
 * Holds see-all screen state: type, course types and selection, loading, errors, course lists and
 * business vertical.
 */
package app.home

import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * copy() shares the same selectedCourseTypes list, so changing it affects every copy.
 */
data class SeeAllUIState(
    val type: SeeAllType,
    val courseTypes: List<CourseTypeEntity?>,
    val selectedCourseTypes: SnapshotStateList<Any?>,
    val isLoading: Boolean,
    val topCourses: HomeScreenResponse.TopCourses?,
    val topCoursesEC: HomeScreenResponse.CombinedCourses?,
    val topCoursesECEC: HomeScreenResponse.CombinedCourses?,
    val topCoursesECSPC: HomeScreenResponse.CombinedCourses?,
    val topCoursesError: String?,
    val disableUserInteraction: Boolean,
    val businessVertical: String
)
