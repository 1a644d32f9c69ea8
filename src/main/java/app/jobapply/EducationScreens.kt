package app.jobapply

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.jobs.navigateWithArgs
import app.navigation.screens.AssessmentDetailScreen
import app.navigation.screens.DocumentDetailScreen
import app.navigation.screens.ExperienceDetailScreen
import app.navigation.screens.QueryParam
import app.navigation.screens.QuestionDetailScreen
import app.navigation.screens.SubmissionDetailScreen
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.request.EducationModel
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.google.gson.Gson

/**
 * The application's education step (education-details), which no file held: written from its callers
 * (the route content app.jobflow.ui.JobApplyFlowComposable and JobApplyContentLambda's id 0) over its
 * view model, EducationViewModel, in the shape of its sibling step, the experience step
 * (JobApplyScreens.kt's JobApplyContent): top bar with the step count, the entries, save as draft,
 * and Next to the first later step the flow has (or the submit on the last step).
 */
object EducationScreens {
    /** The education step's Next (also the first commit's JobApplyAction id 0 while not submitting): the first later
     *  step the flow has, with the route values the sibling steps pass and this step's entries in the application. */
    @JvmStatic
    fun trackEducationEvent(
        viewModel: EducationViewModel, navController: NavController, jobName: String?, jobId: String?, jobType: String?,
        jobFlow: JobDetailResponseModel.JobFlow?, jobFlowStepCount: Int, jobFlowCount: Int, jobDraftAt: Int?, jobDraft: JobDraftResponse?,
        shouldDraftTraverse: Boolean, jobApplyObject: JobApplySubmitObject?, careerProProfile: CareerProProfileResponse?,
    ) = navigateWithArgs(
        navController,
        nextEducationStep(jobFlow),
        QueryParam("jobName", jobName),
        QueryParam("jobId", jobId),
        QueryParam("jobType", jobType),
        QueryParam("jobFlowObject", Gson().toJson(jobFlow)),
        QueryParam("careerProProfileObject", Gson().toJson(careerProProfile)),
        QueryParam("jobFlowStepCount", jobFlowStepCount + 1),
        QueryParam("jobFlowCount", jobFlowCount),
        QueryParam("jobDraftAt", jobDraftAt),
        QueryParam("jobDraftData", Gson().toJson(jobDraft)),
        QueryParam("shouldDraftTraverse", shouldDraftTraverse),
        QueryParam("jobApplyObject", Gson().toJson((jobApplyObject ?: JobApplySubmitObject()).apply {
            setEducationUpdateBody(viewModel.uiStateFlow.value.educationList.toList())
        })),
    )

    /** One education entry as the first commit's list item (EducationItemLambda) shows it: the card
     *  (EducationCardContent), an entry without degree and school being the one still to fill. */
    @JvmStatic
    @Composable
    fun educationEntryCard(navController: NavController, model: EducationModel, withTopPadding: Boolean, isMandatory: Boolean) {
        Card(Modifier.fillMaxWidth().padding(top = if (withTopPadding) 8.dp else 0.dp)) {
            EducationCardContent(model.degree.isNullOrBlank() && model.schoolCollege.isNullOrBlank(), model, isMandatory, navController)
        }
    }

    @JvmStatic
    @Composable
    fun educationScreen(
        navController: NavController,
        jobName: String?,
        jobId: String?,
        jobType: String?,
        jobFlow: JobDetailResponseModel.JobFlow?,
        jobFlowStepCount: Int,
        jobFlowCount: Int,
        careerProProfile: CareerProProfileResponse?,
        jobDraftAt: Int?,
        jobDraft: JobDraftResponse?,
        shouldDraftTraverse: Boolean,
        jobApplyObject: JobApplySubmitObject?,
        onAction: DispatchLambda,
    ) {
        val viewModel: EducationViewModel = hiltViewModel()
        val state by viewModel.uiStateFlow.collectAsState()
        val isLastStep = jobFlowStepCount == jobFlowCount

        // The entries come from the profile, then the draft, for the levels the job asks for; resuming a draft, a step
        // before the one the draft stopped at moves straight on, once (the first commit's JobFlowCheckLambda).
        LaunchedEffect(Unit) {
            JobFlowCheckLambda(navController, viewModel, jobFlow, careerProProfile, jobDraft, shouldDraftTraverse, jobDraftAt, jobFlowStepCount,
                jobName, jobId, jobType, jobFlowCount, jobApplyObject).invoke()
        }

        // The application so far, with this step's entries (the view model sets them on draft and submit).
        fun applyObject(): JobApplySubmitObject = (jobApplyObject ?: JobApplySubmitObject()).apply {
            setEducationUpdateBody(state.educationList.toList())
        }

        fun next() = trackEducationEvent(viewModel, navController, jobName, jobId, jobType, jobFlow, jobFlowStepCount, jobFlowCount,
            jobDraftAt, jobDraft, shouldDraftTraverse, applyObject(), careerProProfile)

        Scaffold(
            topBar = { JobApplyTopBar(navController, jobFlowStepCount, jobFlowCount) },
            bottomBar = {
                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(
                        onClick = { viewModel.onAction(DraftClickedAction(jobId, jobName, jobFlowStepCount, applyObject()) { _, _ -> }) },
                        enabled = !state.isDraftLoading,
                        modifier = Modifier.weight(1f).testTag("btnSaveDraft"),
                    ) { Text("Save as draft") }
                    Button(
                        onClick = {
                            if (isLastStep) {
                                viewModel.onAction(SubmitJobClicked(jobName, jobId, applyObject()) { success, _ -> if (success) navController.navigateUp() })
                            } else {
                                next()
                            }
                        },
                        enabled = state.isButtonEnabled && !state.isSubmitLoading,
                        modifier = Modifier.weight(1f).testTag("btnNext"),
                    ) { Text(if (isLastStep) "Apply" else "Next") }
                }
            },
        ) { padding ->
            // The step's body: its title, the levels' chips and the entries (JobScaffoldContent).
            JobScaffoldContent(viewModel, navController, jobFlow)(padding)
        }
    }
}

/** The step after education: the first later step the flow has, in the order the steps run (as the
 *  upload step chooses the first one); null when none is left. */
internal fun nextEducationStep(jobFlow: JobDetailResponseModel.JobFlow?): app.navigation.screens.Screen? = when {
    jobFlow?.experienceDetails != null -> ExperienceDetailScreen
    jobFlow?.documents?.isNotEmpty() == true -> DocumentDetailScreen
    jobFlow?.questionaire?.isNotEmpty() == true -> QuestionDetailScreen
    jobFlow?.coverLetter != null || jobFlow?.projectPortfolioLink != null -> SubmissionDetailScreen
    jobFlow?.testLink != null || jobFlow?.mockLink != null -> AssessmentDetailScreen
    else -> null
}
