package app.coursedetail2

import kotlinx.coroutines.CoroutineScope

class EnrolCourseLambda(
    private val viewModel: CourseDetailViewModel,
    private val screenName: String?,
    private val courseType: String?
) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Reads the UI state at call time. When courseDetails or a field is null, toString() sends the
     * text "null", not an empty string.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.analyticsWrapper.trackCourseIntentClicked(
            screenName = screenName.toString(),
            previousScreenName = screenName.toString(),
            intentSource = "Brightpath",
            programId = viewModel.uiStateFlow.value.courseDetails?.title.toString(),
            courseId = viewModel.uiStateFlow.value.courseDetails?.dorreRenCourseID.toString(),
            nonDiscountedPrice = viewModel.uiStateFlow.value.courseDetails?.discountedFees.toString(),
            courseLocation = "",
            courseDuration = "${viewModel.uiStateFlow.value.courseDetails?.duration} ${viewModel.uiStateFlow.value.courseDetails?.durationPeriod}",
            vertical = when (courseType) {
                "EC" -> "Platform"
                "EE" -> "Executive Education"
                else -> ""
            },
            academicCalenderStartDate = "",
            intentType = "enrol_now",
            campaignId = "",
            courseStatusId = viewModel.uiStateFlow.value.courseDetails?.courseStatus.toString()
        )
    }
}
