/*
 * Holds a home-screen course type together with a section string.
 */
package app.home

import com.dorreren.usermanagement.data.model.response.HomeScreenResponse
import app.counselling.ui.WindowUtils

data class TrackCourseClicked(
    val course: HomeScreenResponse.CourseType,
    val section: String
) : WindowUtils()
