/*
 * Sends one analytics call built from the view model's current course details and the given form
 * state.
 */
package app.coursedetail2

import app.counselling.ui.WindowUtils as InquiryFormState
import kotlinx.coroutines.CoroutineScope

class SubmitInquiryLambda(
    private val viewModel: CourseDetailViewModel,
    private val courseType: String?,
    private val formState: InquiryFormState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null courseType becomes the text "null" for both sfId and userId, as do a missing
        // title or course ID. formState must be a SocialMediaClickedEvent, or the cast throws.
        viewModel.analyticsWrapper.trackSocialMediaIconClicked(
            sfId = courseType.toString(),
            userId = courseType.toString(),
            courseName = viewModel.uiStateFlow.value.courseDetails?.title.toString(),
            programCode = viewModel.uiStateFlow.value.courseDetails?.dorreRenCourseID.toString(),
            iconType = (formState as SocialMediaClickedEvent).actionType
        )
    }
}
