package app.coursedetail2

import app.ui2.InquiryFormState
import kotlinx.coroutines.CoroutineScope

class SubmitInquiryLambda(
    private val viewModel: CourseDetailViewModel,
    private val courseType: String?,
    private val formState: InquiryFormState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null courseType or course details become the text "null". The cast throws
        // ClassCastException unless formState is an InquirySubmitted.
        viewModel.analyticsWrapper.trackSocialMediaIconClicked(
            formName = courseType.toString(),
            courseType = courseType.toString(),
            programName = viewModel.uiStateFlow.value.courseDetails?.title.toString(),
            timesCourseId = viewModel.uiStateFlow.value.courseDetails?.dorreRenCourseID.toString(),
            actionType = (formState as InquirySubmitted).actionType
        )
    }
}
