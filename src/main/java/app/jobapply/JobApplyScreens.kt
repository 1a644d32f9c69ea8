/*
 * Composables and navigation helpers for the experience step of a job application and the move to
 * the next step. JobApplyContent gets its view model from Hilt and runs the step setup once. It
 * draws nothing until the state reports jobFlowSetUpDone, then shows the bars and experience list,
 * with overlays for an empty list, a confirm dialog and loading. Confirming dispatches
 * SubmitClicked through onAction, then navigates up or shows a toast. submitJobApply and
 * navigateToJobApply put the current experiences or documents into the submit object, pick the
 * next screen from the flow's parts, and pass every argument on, with objects sent as Gson JSON
 * strings.
 */
@file:JvmName("JobApplyScreens")

package app.jobapply

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.navigation.screens.Screen as AnalyticsLogger
import app.navigation.screens.AssessmentDetailScreen
import app.navigation.screens.DocumentDetailScreen
import app.navigation.screens.QueryParam
import app.screens2.getStringResource
import app.theme.AppTheme
import com.dorreren.usermanagement.R
import app.navigation.screens.QuestionDetailScreen
import app.navigation.screens.SubmissionDetailScreen
import com.google.gson.Gson
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel.JobFlow
import app.jobs.navigateWithArgs
import androidx.hilt.navigation.compose.hiltViewModel
import app.jobapply.resultCallback as ResultCallbackHandler
import app.ui.DispatchLambda

/**
 * Shows one experience entry on a white card with 4.dp elevation; ExperienceItem returns a
 * function that is invoked with the Card's ColumnScope as its receiver.
 */
@Composable
internal fun ExperienceSheet(
    navController: NavController,
    index: Int,
    experience: ExperienceModel,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so sheets under
    // the same owner share one view model.
    val viewModel: ExperienceEditViewModel = viewModel()

    Card(
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        ExperienceItem(
            index,
            experience,
            viewModel,
            navController
        )(this)
    }
}

/**
 * The opt-in is needed for testTagsAsResourceId, used on the Scaffold below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun JobApplyContent(
    navController: NavController,
    jobName: String?,
    jobId: String?,
    jobType: String?,
    jobFlowData: JobDetailResponseModel.JobFlow?,
    jobFlowCount: Int,
    jobFlowCountTotal: Int,
    careerProProfileData: CareerProProfileResponse?,
    jobDraftAt: Int?,
    jobDraftData: JobDraftResponse?,
    shouldDraftTraverse: Boolean, // no default: both Java callers pass it, with no default mask
    jobApplyObject: JobApplySubmitObject?,
    onAction: DispatchLambda
) {

    // hiltViewModel: the navigation entry's own factory cannot build this view model (viewModel() threw there).
    val viewModel: ExperienceEditViewModel = hiltViewModel()
    // Kept so the toast in the dialog callback and the bottom bar can use the Android context.
    val context = LocalContext.current
    // Only the last step can apply: step 3 of 3 gives true and step 2 of 3 gives false. remember
    // has no keys, so the value is not recomputed if the counts change while this screen stays
    // composed.
    val canApply = remember { mutableStateOf(jobFlowCount == jobFlowCountTotal) }

    // The same state object goes to the bottom bar and to ConfirmDialog, so either may open or
    // close the dialog.
    val showDialogState = remember { mutableStateOf(false) }
    // Runs once when the screen enters composition: the step's setup, the experience form's result and, when resuming
    // a draft saved at a later step, the move straight on to the next step, once (SubmitJobApplicationAction).
    LaunchedEffect(Unit) {
        SubmitJobApplicationAction(navController, viewModel, careerProProfileData, jobDraftData, shouldDraftTraverse, jobDraftAt, jobFlowCount, jobName, jobId, jobType, jobFlowData, jobFlowCountTotal, jobApplyObject).run()
    }
    // collectAsState recomposes this screen on each new view model state, which drives the setup
    // gate and overlays below.
    val composeState by viewModel.uiState.collectAsState()
    // Until the setup finishes, the screen composes nothing at all.
    if (composeState.jobFlowSetUpDone)
        Box(modifier = Modifier.fillMaxSize()) {
            // testTagsAsResourceId exposes Compose test tags as resource ids to UI automation
            // tools.
            Scaffold(
                modifier = Modifier
                    .background(Color.White)
                    .semantics { testTagsAsResourceId = true },
                topBar = {
                    JobApplyTopBar(navController, jobFlowCount, jobFlowCountTotal)
                },
                bottomBar = {
                    JobApplyBottomBar(
                        viewModel, jobFlowData, canApply, navController, jobName, jobId, jobType,
                        jobFlowCount, jobFlowCountTotal, jobDraftAt, jobDraftData, jobApplyObject,
                        careerProProfileData, context, onAction, showDialogState
                    )
                },
                content = { paddingValues ->
                    JobApplyExperienceList(paddingValues, viewModel, jobFlowData, navController)
                }
            )

            // Drawn after the Scaffold inside the Box, so the wait message sits on top of the list
            // area while no experiences exist.
            if (composeState.experienceList.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = getStringResource(R.string.apply_on_profile_wait_message),
                        fontWeight = FontWeight.Medium,
                        style = AppTheme.typography.bodyMedium,
                    )
                }
            }

            if (showDialogState.value) {
                // Dialog texts are read during composition, only while the dialog is shown.
                val conformResetSubtitle = getStringResource(R.string.job_apply_dialog_title)
                val conformResetMessage = getStringResource(R.string.job_apply_dialog_message)
                val yesCtaText = getStringResource(R.string.job_apply_dialog_ok)
                // Closing the dialog before dispatching means a second tap cannot dispatch again.
                // A null submit object is replaced with an empty JobApplySubmitObject().
                ConfirmDialog(
                    conformResetSubtitle,
                    message = conformResetMessage,
                    ctaText = yesCtaText,
                    dialogState = showDialogState,
                    onConfirm = {
                        showDialogState.value = false
                        onAction.dispatch(
                            SubmitClicked(
                                jobName = jobName,
                                jobId = jobId,
                                jobApplySubmitObject = jobApplyObject ?: JobApplySubmitObject(),
                                callback = ResultCallbackHandler { success, message ->
                                    if (success) {
                                        // On success the screen pops back one entry.
                                        navController.navigateUp()
                                    } else {
                                        // On failure a null message shows as an empty toast rather
                                        // than throwing.
                                        Toast.makeText(context, message.orEmpty(), Toast.LENGTH_SHORT).show()
                                    }
                                }
                            )
                        )
                    },
                    onDismiss = {
                        showDialogState.value = false
                    },
                )
            }
            // Covers the screen and swallows touches while a draft or submit request runs
            if (composeState.isDraftLoading || composeState.isSubmitLoading) {
                // A draft save dims the screen with 70% black, while a submit keeps it
                // transparent. In both cases the empty click handler with no indication absorbs
                // taps.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (composeState.isDraftLoading) Color.Black.copy(alpha = 0.7f)
                            else Color.Transparent
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {},
                    contentAlignment = Alignment.Center
                ) {
                    // Only the draft case shows a progress bar; a submit just blocks input.
                    if (composeState.isDraftLoading) {
                        LinearProgressBar()
                    }
                }
            }
        }
}

/**
 * Builds the submit object from the experiences and moves to the first remaining part of the flow.
 * jobFlowCount is the current step; the next screen gets it plus one, so step 1 sends
 * jobFlowStepCount 2. The total is sent under the jobFlowCount key.
 */
internal fun submitJobApply(
    viewModel: ExperienceEditViewModel,
    navController: NavController,
    jobName: String?,
    jobId: String?,
    jobType: String?,
    jobFlowData: JobDetailResponseModel.JobFlow?,
    jobFlowCount: Int,
    jobFlowCountTotal: Int,
    jobDraftAt: Int?,
    jobDraftData: JobDraftResponse?,
    shouldDraftTraverse: Boolean = false,
    jobApplyObject: JobApplySubmitObject?,
    careerProProfileData: CareerProProfileResponse?
) {
    // Only entries with isProfileData false go into the submit body. Profile-sourced experiences
    // are left out.
    val experienceUpdateBody = viewModel.uiState.value.experienceList.filter { it.isProfileData.not() }
    var jobApplyObject = jobApplyObject
    // A non-null object passed in is changed in place, so the caller's instance also gets the new
    // experience list.
    if (jobApplyObject != null) {
        jobApplyObject.experienceUpdateBody = experienceUpdateBody
    } else {
        jobApplyObject = JobApplySubmitObject(experienceUpdateBody = experienceUpdateBody)
    }
    // The first matching branch wins. A flow with both a questionnaire and a test link goes to
    // QuestionDetailScreen. Empty documents or questionnaire lists are skipped like null ones,
    // while cover letter and link fields only need to be non-null.
    val destination: AnalyticsLogger? = when {
        !jobFlowData?.documents.isNullOrEmpty() -> DocumentDetailScreen
        !jobFlowData?.questionaire.isNullOrEmpty() -> QuestionDetailScreen
        (jobFlowData?.coverLetter != null || jobFlowData?.projectPortfolioLink != null) -> SubmissionDetailScreen
        jobFlowData?.testLink != null || jobFlowData?.mockLink != null -> AssessmentDetailScreen
        else -> null
    }

    // Each object argument is serialized with a new Gson instance; the navigation helper receives
    // the destination even when it is null.
    navigateWithArgs(
        navController, destination,
        QueryParam("jobName", jobName),
        QueryParam("jobId", jobId),
        QueryParam("jobType", jobType),
        QueryParam("jobFlowObject", Gson().toJson(jobFlowData)),
        QueryParam("careerProProfileObject", Gson().toJson(careerProProfileData)),
        QueryParam("jobFlowStepCount", jobFlowCount + 1),
        QueryParam("jobFlowCount", jobFlowCountTotal),
        QueryParam("jobDraftAt", jobDraftAt),
        QueryParam("jobDraftData", Gson().toJson(jobDraftData)),
        QueryParam("shouldDraftTraverse", shouldDraftTraverse),
        QueryParam("jobApplyObject", Gson().toJson(jobApplyObject)),
    )
}

/**
 * Picks the next job apply screen from the flow: the questionnaire first, then the cover letter or
 * project portfolio link, then the test or mock link. Attaches the current documents to the submit
 * object and navigates with all job apply arguments.
 */
fun navigateToJobApply(
    jobApplyViewModel2: JobFlowViewModel,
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
) {
    // There is no documents branch here, so from this path the questionnaire is the first choice.
    val navigationValue = when {
        !jobFlowObject?.questionaire.isNullOrEmpty() -> {
            QuestionDetailScreen
        }

        jobFlowObject?.coverLetter != null || jobFlowObject?.projectPortfolioLink != null -> {
            SubmissionDetailScreen
        }

        jobFlowObject?.testLink != null || jobFlowObject?.mockLink != null -> {
            AssessmentDetailScreen
        }
        else -> {
            null
        }
    }

    var submitObj = jobApplySubObj

    // The documents are read from the view model's state at call time. A passed object is changed
    // in place, otherwise a new one holds only the documents.
    if (jobApplySubObj != null) {
        jobApplySubObj.documents = jobApplyViewModel2.state.value.documents
    } else {
        submitObj = JobApplySubmitObject(
            documents = jobApplyViewModel2.state.value.documents
        )
    }

    // The step counter passed in is sent plus one. Unlike submitJobApply, no
    // careerProProfileObject argument is added.
    navigateWithArgs(navController,
        navigationValue,
        QueryParam("jobName", jobName),
        QueryParam("jobId", jobId),
        QueryParam("jobType", jobType),
        QueryParam("jobFlowObject", Gson().toJson(jobFlowObject)),
        QueryParam("jobFlowStepCount", jobFlowStepCount + 1),
        QueryParam("jobFlowCount", jobFlowCount),
        QueryParam("jobDraftAt", jobDraftAt),
        QueryParam("jobDraftData", Gson().toJson(jobDraftData)),
        QueryParam("shouldDraftTraverse", isDraftTraverse),
        QueryParam("jobApplyObject", Gson().toJson(submitObj)),
    )
}
