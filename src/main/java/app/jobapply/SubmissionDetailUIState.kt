package app.jobapply

import com.dorreren.usermanagement.data.model.DocumentModel
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import j0.p_2

/**
 * Draft and submit loading are separate flags. Only isSubmitLoading blocks touches on the
 * submission screen.
 */
data class SubmissionDetailUIState(
    val applicationId: Int?,
    val jobFlowSetUpDone: Boolean,
    val jobFlow: JobDetailResponseModel.JobFlow?,
    val coverLetter: DocumentModel?,
    val portfolioList: p_2,
    val isDraftLoading: Boolean,
    val isSubmitLoading: Boolean,
    val isButtonEnabled: Boolean
)
