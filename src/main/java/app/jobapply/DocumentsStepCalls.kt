package app.jobapply

import android.app.Activity
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.helpers.FileUtils
import app.jobs.ResultCallbackHandler
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.DocumentModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

// The documents step's pieces that its screen (JobApplyScreensKt.kt's JobApplyScreen) calls: its bottom bar and
// content are the first commit's ApplyFooterContent and ApplyScaffoldContent (same values in the same order);
// the picked file and the confirmed submit are written from the step's events and JobApplyClickAction's submit.

/** The step's bottom bar: Proceed (Submit on the last step) and Preview, which opens the confirm dialog. */
@Composable
internal fun JobApplyBottomBar(
    viewModel: JobFlowViewModel, isLastStep: MutableState<Boolean>, navController: NavController, jobName: String?, jobId: String?,
    jobType: String?, jobFlow: JobDetailResponseModel.JobFlow?, jobFlowStepCount: Int, jobFlowCount: Int, jobDraftAt: Int?,
    jobDraftData: JobDraftResponse?, jobApplySubObj: JobApplySubmitObject?, context: Context, onNavigate: DispatchLambda?,
    isDialogVisible: MutableState<Boolean>,
) = ApplyFooterContent(
    viewModel, isLastStep, navController, jobName, jobId, jobType, jobFlow, jobFlowStepCount, jobFlowCount, jobDraftAt, jobDraftData,
    jobApplySubObj, context, onNavigate, isDialogVisible,
).invoke(currentComposer, 0)

/** The step's content: the documents the job asks for, each with its picker. */
@Composable
internal fun JobApplyContent(
    paddingValues: PaddingValues, viewModel: JobFlowViewModel, context: Context, permissionLauncher: ManagedActivityResultLauncher<*, *>,
    pickFileLauncher: ManagedActivityResultLauncher<*, *>, selectedDocument: MutableState<DocumentModel?>,
) = ApplyScaffoldContent(viewModel, context, permissionLauncher, pickFileLauncher, selectedDocument).invoke(paddingValues, currentComposer, 0)

/**
 * The picker's result for the document whose card opened it: the file is copied to the app's cache (as the
 * resume step does) and becomes that document's file. A cancelled pick or no document leaves the step as it is.
 */
fun JobFlowViewModel.onDocumentPicked(context: Context, result: Any, selectedDocument: MutableState<DocumentModel?>, onNavigate: DispatchLambda?) {
    val picked = result as? ActivityResult ?: return
    val uri = picked.data?.data
    val document = selectedDocument.value
    if (picked.resultCode != Activity.RESULT_OK || uri == null || document == null) return
    handleEvent(UpdateDocumentDetail(document.docName, FileUtils.copyUriToCache(context, uri), uri))
}

/** The confirmed submit: the application with the step's documents, its outcome to the apply flow's handler (JobApplyClickAction's case 0). */
fun JobFlowViewModel.submitJobApplication(
    context: Context, navController: NavController, jobName: String?, jobId: String?, jobType: String?, jobFlowStepCount: Int,
    jobApplySubObj: JobApplySubmitObject?, onNavigate: DispatchLambda?,
) = handleEvent(SubmitClicked(jobName, jobId, jobApplySubObj ?: JobApplySubmitObject(), ResultCallbackHandler(navController, context, onNavigate!!, 2)))
