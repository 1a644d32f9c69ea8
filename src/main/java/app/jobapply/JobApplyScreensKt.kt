/*
 * Renders one step of a multi-step job application form, plus a card that shows one document with
 * an uploaded badge. The step screen gets a Hilt view model and, on first composition, may forward
 * to a later step when a saved draft lies further along the flow, then runs the step's setup
 * through applyJobCoroutine. The pick-file launcher passes each result to
 * viewModel.onDocumentPicked together with selectedDocument, which is also handed to
 * JobApplyContent, so both work on the same document. The scaffold appears only after uiState
 * reports isDraftTraverseCompleted. The bottom bar and the confirmation dialog share
 * isDialogVisible, and an overlay covers the screen while a draft load or a submit runs.
 */
package app.jobapply

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.fragment.app.a0_2
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.gson.Gson
import com.dorreren.usermanagement.data.model.DocumentModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel.JobFlow
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import app.dialogs.genericViewForCommonDialog
import app.documents.DocumentCardContent
import app.jobs.navigateWithArgs
import app.navigation.screens.AssessmentDetailScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.QuestionDetailScreen
import app.navigation.screens.SubmissionDetailScreen
import app.components.LoadingIndicator as ResendTimer
import app.jobapply.JobFlowViewModel as JobApplyViewModel2
import app.ui.DispatchLambda as ResumeActionHandler
import app.theme.appDimens
import com.dorreren.usermanagement.R

/**
 * Card for a single document, with an uploaded badge in the top end corner once a file is attached.
 */
@Composable
fun DocumentUploadCard(
    context: Context,
    permissionLauncher: ManagedActivityResultLauncher<*, *>,
    pickFileLauncher: ManagedActivityResultLauncher<*, *>,
    documentDetails: DocumentModel,
    formatText: String,
    isRequired: Boolean = false,
    onChooserOpen: (DocumentModel) -> Unit,
    onRemove: (() -> Unit)?
) {
    // Box stacks the badge over the card; the card's top and end padding leaves a corner free, so
    // the badge aligned TopEnd sits on the card's edge.
    Box {
        Card(
            modifier = Modifier.padding(top = appDimens.spaceSmall, end = appDimens.spaceSmall),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            // Arguments are positional, so their order must match DocumentCardContent's parameter
            // order exactly.
            DocumentCardContent(
                documentDetails,
                formatText,
                context,
                isRequired,
                pickFileLauncher,
                onChooserOpen,
                permissionLauncher,
                onRemove
            )
        }
        // Either condition shows the badge: a file picked on this device (fileUri set), or a
        // document the model already marks as uploaded even though it has no local uri.
        if (documentDetails.fileUri != null || documentDetails.isUploaded) {
            Icon(
                painter = painterResource(id = R.drawable.ic_task_done),
                contentDescription = "Document Uploaded",
                modifier = Modifier.size(appDimens.iconSize).align(Alignment.TopEnd),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Job Apply screen for viewing and editing application form fields.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun JobApplyScreen(
    navController: NavController,
    jobName: String?,
    jobId: String?,
    jobType: String?,
    jobFlowObject: JobFlow?,
    jobFlowStepCount: Int,
    jobFlowCount: Int,
    jobDraftAt: Int?,
    jobDraftData: JobDraftResponse?,
    isDraftTraverse: Boolean,
    jobApplySubObj: JobApplySubmitObject?,
    onNavigate: ResumeActionHandler?
) {
    // Every call below, including the bottom bar, the content and the dialog, works on this one
    // view model instance and its uiState.
    val viewModel: JobApplyViewModel2 = hiltViewModel()
    val context = LocalContext.current
    // Compares the step against the flow length once, so step 3 of 3 gives true and step 2 of 3
    // gives false; remember without keys keeps this first value, and the state object goes to the
    // bottom bar.
    val isLastStep = remember { mutableStateOf(jobFlowStepCount == jobFlowCount) }
    // Shared with the bottom bar, which can set it to show the submit dialog below.
    val isDialogVisible = remember { mutableStateOf(false) }

    // LaunchedEffect(Unit) runs once when the screen enters composition. It forwards only during a
    // draft traversal and only while this step comes before the saved one. For example, with
    // jobDraftAt 4 at step 2 it navigates on, while at step 4 it stays.
    LaunchedEffect(Unit) {
        if (isDraftTraverse && jobDraftAt != null && jobFlowStepCount < jobDraftAt) {
            navigateToJobApply(
                viewModel,
                navController,
                jobName,
                jobId,
                jobType,
                jobFlowObject,
                jobFlowStepCount,
                jobFlowCount,
                jobDraftAt,
                jobDraftData,
                isDraftTraverse,
                jobApplySubObj
            )
        }
    }
    LaunchedEffect(Unit) {
        // The step's setup (the documents from the flow and the draft; then drawn): the effect above already
        // forwards a draft saved at a later step, so the setup forwards none itself.
        applyJobCoroutine(viewModel, jobFlowObject, jobDraftData, false, jobDraftAt, jobFlowStepCount, navController, jobName, jobId, jobType, jobFlowCount, jobApplySubObj)
    }

    // The permission result is ignored here; the launcher is only passed down so the document card
    // can start the request.
    val permissionLauncher = rememberLauncherForActivityResult(a0_2(1)) { }
    val selectedDocument = remember { mutableStateOf<DocumentModel?>(null) }
    // selectedDocument goes along with the result so the picked file can be tied to the document
    // whose chooser was opened.
    val pickFileLauncher = rememberLauncherForActivityResult(a0_2(3)) { result ->
        viewModel.onDocumentPicked(context, result, selectedDocument, onNavigate)
    }

    // Until the view model reports the draft traversal as complete, this screen draws nothing at
    // all.
    if (viewModel.uiState.collectAsState().value.isDraftTraverseCompleted) {
        Box(modifier = Modifier.fillMaxSize()) {
            // testTagsAsResourceId exposes the test tags below (such as the ones in the bars) as
            // resource ids to UI automation tools.
            Scaffold(
                modifier = Modifier
                    .background(Color.White)
                    .semantics { testTagsAsResourceId = true },
                topBar = {
                    JobApplyTopBar(navController, jobFlowStepCount, jobFlowCount)
                },
                bottomBar = {
                    JobApplyBottomBar(
                        viewModel,
                        isLastStep,
                        navController,
                        jobName,
                        jobId,
                        jobType,
                        jobFlowObject,
                        jobFlowStepCount,
                        jobFlowCount,
                        jobDraftAt,
                        jobDraftData,
                        jobApplySubObj,
                        context,
                        onNavigate,
                        isDialogVisible
                    )
                },
                content = { paddingValues ->
                    JobApplyContent(
                        paddingValues,
                        viewModel,
                        context,
                        permissionLauncher,
                        pickFileLauncher,
                        selectedDocument
                    )
                }
            )

            // The dialog's submit hides the dialog first, then submits the application for this
            // step. Dismissing only hides it.
            if (isDialogVisible.value) {
                genericViewForCommonDialog(
                    title = stringResource(R.string.job_apply_draft_title),
                    message = stringResource(R.string.profile_go_to_settings),
                    btnText = stringResource(R.string.job_apply_draft_cancel),
                    showDialog = isDialogVisible,
                    onSubmit = {
                        isDialogVisible.value = false
                        viewModel.submitJobApplication(
                            context,
                            navController,
                            jobName,
                            jobId,
                            jobType,
                            jobFlowStepCount,
                            jobApplySubObj,
                            onNavigate
                        )
                    },
                    onDismiss = { isDialogVisible.value = false }
                )
            }

            // The overlay appears while either flag is set. Its clickable has no indication and an
            // empty onClick, so it takes every tap and stops the form beneath from being used.
            if (viewModel.uiState.collectAsState().value.isDraftLoading ||
                viewModel.uiState.collectAsState().value.isSubmitLoading
            ) {
                // Full screen overlay that swallows touches while loading
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (viewModel.uiState.collectAsState().value.isDraftLoading) {
                                // A draft load dims the screen to 70% black. A submit keeps the
                                // overlay clear, so the taps are blocked but the form stays
                                // visible.
                                Color.Black.copy(alpha = 0.7f)
                            } else {
                                Color.Transparent
                            }
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The indicator shows only during a draft load, so a submit blocks input
                    // without showing any indicator.
                    if (viewModel.uiState.collectAsState().value.isDraftLoading) {
                        ResendTimer()
                    }
                }
            }
        }
    }
}
