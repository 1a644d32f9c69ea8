package app.jobapply

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.navigation.screens.ExperienceFormScreen
import app.navigation.screens.QueryParam
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse
import com.google.gson.Gson
import components.ConfirmationDialog

// The experience step's pieces that JobApplyScreens.kt's JobApplyContent and SubmitJobApplicationAction
// call and no file holds, written from those calls in the shape of the education step (EducationScreens.kt).

/** The experience step's bottom bar: save as draft, and Next (or Apply on the last step). */
@Composable
internal fun JobApplyBottomBar(
    viewModel: ExperienceEditViewModel,
    jobFlowData: JobDetailResponseModel.JobFlow?,
    canApply: MutableState<Boolean>,
    navController: NavController,
    jobName: String?,
    jobId: String?,
    jobType: String?,
    jobFlowCount: Int,
    jobFlowCountTotal: Int,
    jobDraftAt: Int?,
    jobDraftData: JobDraftResponse?,
    jobApplyObject: JobApplySubmitObject?,
    careerProProfileData: CareerProProfileResponse?,
    context: Context,
    onAction: DispatchLambda,
    showDialogState: MutableState<Boolean>,
) {
    val state by viewModel.uiState.collectAsState()
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(
            onClick = {
                val body = (jobApplyObject ?: JobApplySubmitObject()).apply { experienceUpdateBody = state.experienceList.filter { !it.isProfileData } }
                viewModel.onEvent(DraftClickedEvent(jobId, jobName, jobFlowCount, body) { _, _ -> })
            },
            enabled = !state.isDraftLoading,
            modifier = Modifier.weight(1f).testTag("btnSaveDraft"),
        ) { Text("Save as draft") }
        Button(
            // The first commit's click (JobApplyAction, id 1): the next step, or on the last step the submit.
            onClick = { JobApplyAction(viewModel, navController, jobName, jobId, jobType, jobFlowData, jobFlowCount, jobFlowCountTotal,
                jobDraftAt, jobDraftData, jobApplyObject, careerProProfileData, canApply, context, onAction, 1).invoke() },
            enabled = !state.isSubmitLoading,
            modifier = Modifier.weight(1f).testTag("btnNext"),
        ) { Text(if (canApply.value) "Apply" else "Next") }
    }
}

/** The experience entries (ExperienceSheet cards) and the way to add one (the experience form). */
@Composable
internal fun JobApplyExperienceList(
    paddingValues: PaddingValues,
    viewModel: ExperienceEditViewModel,
    jobFlowData: JobDetailResponseModel.JobFlow?,
    navController: NavController,
) {
    val state by viewModel.uiState.collectAsState()
    LazyColumn(Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(state.experienceList.toList()) { index, experience -> ExperienceSheet(navController, index, experience) }
        item {
            TextButton(
                onClick = { navController.navigate(ExperienceFormScreen.createRoute(QueryParam("experienceList", Gson().toJson(state.experienceList.toList())))) },
                modifier = Modifier.testTag("btnAddExperience"),
            ) { Text("Add experience") }
        }
    }
}

/** A confirmation dialog: title, message, the confirming button's text; dismiss closes it (components.ConfirmationDialog). */
@Composable
internal fun ConfirmDialog(
    title: String,
    message: String,
    ctaText: String,
    dialogState: MutableState<Boolean>,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = ConfirmationDialog(title, message, ctaText, "Cancel", true, dialogState, onConfirm, onDismiss)

/** The wait bar over a running draft save. */
@Composable
internal fun LinearProgressBar() = LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 32.dp))

/** Hands an event on to the route's dispatch lambda. */
internal fun DispatchLambda.dispatch(event: Any?) { invoke(event) }

/** The submit's outcome handler as the experience step writes it (success, message). */
internal fun resultCallback(block: (Boolean, String?) -> Unit): StepResultHandler = { success, message -> block(success, message?.toString()) }

/** The navigation options after an application went through (kind 2): back to the graph's start, the steps popped. */
class NavOptionsAction(private val navController: NavController, @Suppress("UNUSED_PARAMETER") kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) = builder.popUpTo(navController.graph.findStartDestination().id) { inclusive = false }
}
