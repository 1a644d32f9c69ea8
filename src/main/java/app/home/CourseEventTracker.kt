/*
 * Sends one course-click analytics event for a tapped home-screen course, choosing the fields by
 * course kind. Early and executive education courses report a partner, a salary and a duration
 * joined with its period. Self-paced courses report a lesson count instead. Both kinds map the
 * source code to a platform label and join the category titles.
 */
package app.home

import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

class CourseEventTracker(
    private val courseItem: TrackCourseClicked,
    private val viewModel: DashboardViewModel,
    private val sessionId: String?,
    private val sourceCode: String
) {
    /**
     * Only the two course kinds matched below produce an event.
     */
    suspend fun track() {
        val course = courseItem.course
        when (course) {
            is HomeScreenResponse.EarlyAndExecutiveEducationCourse -> {
                // The partner falls back from the institution title, to all recruitment partner
                // titles joined with ", ", to an empty string.
                val partnerName = course.institution?.title
                    ?: course.recruitmentPartners?.joinToString { it.title } ?: ""
                // Courses whose courseType is "DorreRen" report "DorreRen" as the partner.
                val partnerTitle = if (course.courseType == "DorreRen") "DorreRen" else partnerName

                // The sessionId field fills both of the first two slots, and a null one is sent as
                // the text "null". Source "EC" becomes "Platform", "EE" becomes "Executive
                // Education", and any other code an empty label. A duration of 6 with period
                // "Months" is sent as "6 Months".
                viewModel.analyticsWrapper.trackCourseClick(
                    this.sessionId.toString(),
                    sessionId.toString(),
                    partnerTitle,
                    course.title.toString(),
                    course.dorreRenCourseID.toString(),
                    course.fees.toString(),
                    course.expectedSalary.toString(),
                    "",
                    "${course.duration} ${course.durationPeriod}",
                    courseItem.section,
                    if (sourceCode == "EC") "Platform" else if (sourceCode == "EE") "Executive Education" else "",
                    course.categories.joinToString { it.title ?: "" },
                    course.courseType
                )
            }


            is HomeScreenResponse.SPCourse -> {
                // Self-paced clicks always report "DorreRen" as the partner and an empty salary,
                // and they send numberOfLessons in its own field.
                viewModel.analyticsWrapper.trackCourseClick(
                    this.sessionId.toString(),
                    sessionId.toString(),
                    "DorreRen",
                    course.title.toString(),
                    course.dorreRenCourseID.toString(),
                    course.fees.toString(),
                    "",
                    course.numberOfLessons.toString(),
                    course.duration.toString(),
                    courseItem.section,
                    if (sourceCode == "EC") "Platform" else if (sourceCode == "EE") "Executive Education" else "",
                    course.categories.joinToString { it.title ?: "" },
                    course.courseType
                )
            }
        }
    }
}
