package app.jobapply

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dorreren.usermanagement.data.model.request.EducationModel
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel

/**
 * The education step of the application: the filled entries and the placeholders for the levels
 * the job asks for, the save state and the messages of the last save.
 */
data class EducationDetailUiState(
    val jobFlowSetUpDone: Boolean = false,
    val applicationId: Int? = null,
    val jobFlow: JobDetailResponseModel.JobFlow? = null,
    val educationList: SnapshotStateList<EducationModel> = SnapshotStateList(),
    val emptyEducationList: SnapshotStateList<EducationModel> = SnapshotStateList(),
    val isButtonEnabled: Boolean = false,
    val isDraftLoading: Boolean = false,
    val isSubmitLoading: Boolean = false,
    val isDraftTraverseCompleted: Boolean = false,
    val infoAlertDialogue: String? = null,
    val responseEvent: String? = null,
    val onStepChange: String? = null,
)
