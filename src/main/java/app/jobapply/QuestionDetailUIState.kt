/*
 * Defines the immutable state snapshot that the job question screen reads from its view model.
 */
package app.jobapply

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dorreren.usermanagement.data.model.QuestionModel
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel

/**
 * questionAnswerList is a SnapshotStateList, so changing its items recomposes its readers even
 * when this state object is not replaced.
 */
data class QuestionDetailUIState(
    val applicationId: Int?,
    val jobFlowSetUpDone: Boolean,
    val jobFlow: JobDetailResponseModel.JobFlow?,
    val questionAnswerList: SnapshotStateList<QuestionModel>,
    val answer:String,
    val isDraftLoading:Boolean,
    val isSubmitLoading:Boolean,
    val isButtonEnabled:Boolean,
    val isDraftTraverseCompleted:Boolean,
    val message: String? = null
)
