/*
 * Sends a course-intent analytics event for the "enrol_now" button. It builds every field from the
 * current course details in the view model's UI state, plus the screen name and course type it is
 * given. A null value turns into the literal text "null". For example, a null courseDetails gives
 * "null" as the title and "null null" as the duration.
 */
package app.coursedetail2

import kotlinx.coroutines.CoroutineScope

class EnrolCourseLambda(
    private val viewModel: CourseDetailViewModel,
    private val screenName: String?,
    private val courseType: String?
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.analyticsWrapper.trackCourseIntentClicked(
            sfId = screenName.toString(),
            userId = screenName.toString(),
            courseBrand = "Brightpath",
            courseName = viewModel.uiStateFlow.value.courseDetails?.title.toString(),
            programCode = viewModel.uiStateFlow.value.courseDetails?.dorreRenCourseID.toString(),
            courseFee = viewModel.uiStateFlow.value.courseDetails?.discountedFees.toString(),
            expectedSalary = "",
            courseDuration = "${viewModel.uiStateFlow.value.courseDetails?.duration} ${viewModel.uiStateFlow.value.courseDetails?.durationPeriod}",
            businessVertical = when (courseType) {
                "EC" -> "Platform"
                "EE" -> "Executive Education"
                else -> ""
            },
            courseCategory = "",
            buttonCategory = "enrol_now",
            courseStart = "",
            status = viewModel.uiStateFlow.value.courseDetails?.courseStatus.toString()
        )
    }
}
