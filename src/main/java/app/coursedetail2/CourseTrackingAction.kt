/*
 * Reports a social-media icon click for a course to the view model's analytics wrapper. When
 * invoked, it reads the click event from the callback and picks the early-career or
 * executive-education details from one snapshot of the UI state. It then sends the course id,
 * title and course code together with the event's action type.
 */
package app.coursedetail2

import app.counselling.ui.WindowUtils
import com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel
import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel
import kotlinx.coroutines.CoroutineScope

class CourseTrackingAction(
    private val viewModel: CourseDetailViewModel2,
    private val courseId: String?,
    private val callback: WindowUtils
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val analytics = viewModel.analyticsWrapper
        // A null courseId becomes the four-letter string "null" through Kotlin's nullable
        // toString, and both id values below are built the same way.
        val courseIdValue = courseId.toString()
        val courseIdAltValue = courseId.toString()

        // The callback must be a TrackSocialMediaClicked, or this throws ClassCastException before
        // anything is tracked.
        val action = callback as TrackSocialMediaClicked

        // Only an exact, case-sensitive "EC" selects the early-career details; any other
        // courseType selects executive education.
        val isEarlyCareer = action.courseType == "EC"

        // The state is read once, so the title and code come from the same state even if the flow
        // changes during this call.
        val uiState = viewModel.uiStateFlow.value
        val courseTitle = if (isEarlyCareer) {
            val details: EarlyCareerCourseDetailModel? = uiState.earlyCareerCourseDetails
            // If the selected details are null, the title sent is the string "null" rather than an
            // empty value.
            details?.title.toString()
        } else {
            val details: ExecutiveEducationCourseDetailModel? = uiState.executiveEducationCourseDetails
            details?.title.toString()
        }

        val courseCode = if (isEarlyCareer) {
            uiState.earlyCareerCourseDetails?.dorreRenCourseID.toString()
        } else {
            uiState.executiveEducationCourseDetails?.dorreRenCourseID.toString()
        }

        analytics.trackSocialMediaIconClicked(
            sfId = courseIdValue,
            userId = courseIdAltValue,
            courseName = courseTitle,
            programCode = courseCode,
            iconType = action.actionType
        )
    }
}
