/*
 * Holds one immutable snapshot of the resume-upload screen, which holders replace with copy, as
 * ResumeEventHandlerLambda does for the draft and button fields. The defaults describe an empty
 * screen: nothing loading, no errors or draft, no documents and the button disabled.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.DocumentModel
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

/**
 * documents and applyFlowDocument use two different DocumentModel classes, one from the response
 * package.
 */
data class UploadResumeUIState(
    val id: Int = 0,
    val errorMessage: String? = null,
    val uploadResumeErrorMessage: String? = null,
    val isUploadDocLoading: Boolean = false,
    val isGetUserProfileLoading: Boolean = false,
    val isProceedLoading: Boolean = false,
    val selectItem: Boolean = false,
    val careerProProfile: CareerProProfileResponse? = null,
    val documents: List<com.dorreren.usermanagement.data.model.response.DocumentModel> = emptyList(),
    val isButtonEnabled: Boolean = false,
    val applyFlowDocument: DocumentModel? = null,
    val isDraftLoading: Boolean = false,
    val isSubmitLoading: Boolean = false,
    val jobDraftData: JobDraftResponse? = null,
    val isDraftDataSet: Boolean = false,
    val isDraftTraverseCompleted: Boolean = false,
    val isUploadStateReset: Boolean = false
)
