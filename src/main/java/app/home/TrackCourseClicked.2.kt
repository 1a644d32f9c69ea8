package app.home

import app.events.UiEvent
import com.dorreren.usermanagement.data.model.CourseSearchModel

data class TrackCourseClicked(
    val course: CourseSearchModel,
    val section: String
) : UiEvent() {
    /**
     * Produces the same text as the generated data class toString: class name, then each property
     * as name=value.
     */
    override fun toString(): String {
        val courseVal = this@TrackCourseClicked.course
        val sectionVal = this@TrackCourseClicked.section
        return "TrackCourseClicked(course=" + courseVal + ", section=" + sectionVal + ")"
    }
}
