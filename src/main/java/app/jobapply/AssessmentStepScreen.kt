package app.jobapply

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.DispatchLambda
import com.dorreren.usermanagement.data.model.request.JobApplySubmitObject
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel

/**
 * The job application's skill test and mock interview step (assessment-details): the step's top bar
 * and JobFlowContent (its test and mock interview items, each shown when the job flow has its
 * link) over JobApplyViewModel3, and its Proceed (ProceedButtonContent2: ActionRunner kind 5 submits
 * the application so far with the job's id and the user's id). No file of the tree holds this step's
 * screen; JobFlowContent and ProceedButtonContent2 had no caller.
 */
@Composable
fun AssessmentStepScreen(
    navController: NavController,
    jobFlow: JobDetailResponseModel.JobFlow?,
    jobFlowStepCount: Int,
    jobFlowCount: Int,
    jobId: String? = null,
    jobApplyObject: JobApplySubmitObject? = null,
    onEvent: DispatchLambda? = null,
) {
    val viewModel: JobApplyViewModel3 = hiltViewModel()
    val context = LocalContext.current
    val pendingState = remember { mutableStateOf(false) }
    val userId = remember { mutableStateOf("") }
    LaunchedEffect(Unit) { userId.value = viewModel.userRepository.getUserId() }
    Scaffold(
        topBar = { JobApplyTopBar(navController, jobFlowStepCount, jobFlowCount) },
        bottomBar = {
            if (onEvent != null) ProceedButtonContent2(
                viewModel, jobFlow, jobId.orEmpty(), userId.value, jobApplyObject ?: JobApplySubmitObject(),
                navController, context, onEvent,
            )()
        },
    ) { padding ->
        JobFlowContent(jobFlow, viewModel, context, pendingState, padding)
    }
}
