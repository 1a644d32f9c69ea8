package app.coursedetail2

import app.counselling.ui.WindowUtils
import kotlinx.coroutines.CoroutineScope

/**
 * The enrol button's course-intent event (FetchAndTrackAction runs it on IO): the loaded course's
 * fields from the view model's state at call time, with the learner's stored sfId and business
 * vertical (the self-paced twin is EnrolCourseLambda).
 */
class CourseDetailsTracker(
    private val viewModel: CourseDetailViewModel2,
    private val sfId: String?,
    private val callback: WindowUtils,
    private val businessVertical: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiStateFlow.value
        val ec = state.earlyCareerCourseDetails
        val ee = state.executiveEducationCourseDetails
        viewModel.analyticsWrapper.trackCourseIntentClicked(
            sfId = sfId,
            userId = "",
            courseBrand = ee?.institution?.title,
            courseName = ec?.title ?: ee?.title,
            programCode = ec?.dorreRenCourseID ?: ee?.dorreRenCourseID,
            courseFee = ec?.fees ?: ee?.fees,
            expectedSalary = null,
            courseDuration = if (ec != null) "${ec.duration} ${ec.durationPeriod}" else "${ee?.duration} ${ee?.durationPeriod}",
            businessVertical = businessVertical,
            courseCategory = if (ec != null) "EC" else "EE",
            // The tapped button the event carries (EnrolNowAction); the bare event is the enrol button.
            buttonCategory = (callback as? TrackCourseIntentClicked2)?.buttonType ?: "enrol_now",
            courseStart = ec?.startDate ?: ee?.startDate,
            status = ec?.courseStatus ?: ee?.courseStatus,
        )
    }
}
