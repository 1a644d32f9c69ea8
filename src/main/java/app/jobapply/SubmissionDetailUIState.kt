/*
 * Holds one snapshot of the submission screen's state: the two loading flags default to false, and
 * portfolioList is a Compose snapshot list, so its entries can change and be observed without
 * copying the whole state object.
 */
package app.jobapply

import com.dorreren.usermanagement.data.model.DocumentModel
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import androidx.compose.runtime.snapshots.SnapshotStateList

data class SubmissionDetailUIState(
    val applicationId: String?,
    val jobFlowSetUpDone: Boolean,
    val jobFlow: JobDetailResponseModel.JobFlow?,
    val coverLetter: DocumentModel?,
    val portfolioList: SnapshotStateList<PortfolioFieldData>,
    val isDraftLoading: Boolean = false,
    val isSubmitLoading: Boolean = false,
    val isButtonEnabled: Boolean
)
