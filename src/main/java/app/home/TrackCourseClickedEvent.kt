package app.home

import app.events.UiEvent
import com.dorreren.usermanagement.data.model.CourseSearchModel

/** The search list's course-card tap as TrackCourseClick reads it (a CourseSearchModel); the feed's own TrackCourseClicked takes a CourseType. */
data class TrackCourseClickedEvent(
    val course: CourseSearchModel,
    val section: String
) : UiEvent() {
    /**
     * The generated data class toString's form under the event's first name, TrackCourseClicked:
     * each property as name=value.
     */
    override fun toString(): String {
        val courseVal = this@TrackCourseClickedEvent.course
        val sectionVal = this@TrackCourseClickedEvent.section
        return "TrackCourseClicked(course=" + courseVal + ", section=" + sectionVal + ")"
    }
}
