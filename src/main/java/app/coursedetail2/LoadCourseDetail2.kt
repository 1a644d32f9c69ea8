/*
 * Event with a course slug and course type; its toString omits the trailing 2.
 */
package app.coursedetail2

import app.counselling.ui.WindowUtils

data class LoadCourseDetail2(val slug: String, val courseType: String) : WindowUtils() {
    override fun toString(): String = "LoadCourseDetail(slug=$slug, courseType=$courseType)"
}
