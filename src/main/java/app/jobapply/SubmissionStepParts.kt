package app.jobapply

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.jobs.ResultCallbackHandler
import app.screens2.Coroutines
import app.ui.DispatchLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dorreren.usermanagement.R
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import jobapply.JobEventHandler
import permission.PermissionLauncherState

// SubmissionScreen's two parts (the application's submit step, JobApplyViewModel4): the content
// and the bottom bar, as its Scaffold calls them.

/** The step's project links: sets the job flow up once, one PortfolioSection a row, and a row to add. */
@Composable
fun SubmissionContent(
    paddingValues: PaddingValues,
    jobFlow: JobDetailResponseModel.JobFlow?,
    viewModel: JobApplyViewModel4,
    context: Context,
    permissionLauncher: MutableState<PermissionLauncherState>,
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(jobFlow) {
        if (!state.jobFlowSetUpDone) viewModel.onAction(SetJobFlowAction(jobFlow, null))
    }
    Column(Modifier.padding(paddingValues).padding(16.dp)) {
        state.portfolioList.forEachIndexed { index, row -> PortfolioSection(index, row) }
        TextButton(onClick = { viewModel.onAction(AddPortfolioField.INSTANCE) }) {
            Text(stringResource(R.string.add_more))
        }
    }
}

/** Submit: sends the application so far (SubmitClicked5), its outcome to ResultCallbackHandler; off while the form is invalid or sending. */
@Composable
fun SubmissionBottomBar(
    viewModel: JobApplyViewModel4,
    jobFlow: JobDetailResponseModel.JobFlow?,
    jobName: String?,
    jobId: String?,
    jobApplyObject: JobApplySubmitObject?,
    navController: NavController,
    context: Context,
    onEvent: JobEventHandler?,
) {
    val state by viewModel.state.collectAsState()
    Button(
        // Success opens the success screen; a failed submit's message goes to onEvent as a snackbar.
        onClick = { viewModel.onAction(SubmitClicked5(jobName, jobId, jobApplyObject ?: JobApplySubmitObject(), ResultCallbackHandler(navController, context, onEvent!!, 6))) },
        enabled = state.isButtonEnabled && !state.isSubmitLoading,
        modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("btnSubmit"),
    ) {
        Text(stringResource(R.string.submit))
    }
}

/** JobApplyUi.kt's JobApplyScreen's bottom bar: the step's bottom bar (SubmissionBottomBar) for its job. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun JobApplyBottomBar(
    viewModel: JobApplyViewModel4, showDialog: MutableState<Boolean>, navController: NavController, firstName: String?,
    lastName: String?, profileImgUrl: String?, currentJobFlow: JobDetailResponseModel.JobFlow?, step: Int, lastStep: Int,
    jobIdDetail: JobApplySubmitObject?, context: Context, dispatch: DispatchLambda, pendingState: MutableState<Boolean>,
) = SubmissionBottomBar(viewModel, currentJobFlow, firstName, lastName, jobIdDetail, navController, context, dispatch)

/** JobApplyUi.kt's JobApplyScreen's content: the step's project links (SubmissionContent). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun JobApplyContent(
    paddingValues: PaddingValues, currentJobFlow: JobDetailResponseModel.JobFlow?, viewModel: JobApplyViewModel4, context: Context,
    launcher: ManagedActivityResultLauncher<*, *>, resultLauncher: ManagedActivityResultLauncher<*, *>, backDialogState: MutableState<Boolean?>,
) = SubmissionContent(paddingValues, currentJobFlow, viewModel, context, remember { mutableStateOf(PermissionLauncherState()) })

/** JobApplyViewModel4 sends no navigation events: the step's bars navigate themselves, so there is nothing to collect. */
@Suppress("UNUSED_PARAMETER")
suspend fun collectNavigationEvents(navController: NavController) = Unit

/** The confirmed "cancel application" of JobApplyUi.kt's JobApplyScreen, with the step's values. */
class OnCancelApplication(
    val step: Int, val firstName: String?, val lastName: String?, val profileImage: String?, val jobIdDetail: JobApplySubmitObject?,
    val context: Context, val navController: NavController, val dispatch: DispatchLambda,
) : Coroutines()
