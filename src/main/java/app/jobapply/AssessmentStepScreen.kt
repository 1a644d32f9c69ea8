package app.jobapply

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel

/**
 * The job application's skill test and mock interview step (assessment-details): the step's top bar
 * and JobFlowContent (its test and mock interview items, each shown when the job flow has its
 * link) over JobApplyViewModel3. No file of the tree holds this step's screen; JobFlowContent had no
 * caller.
 */
@Composable
fun AssessmentStepScreen(
    navController: NavController,
    jobFlow: JobDetailResponseModel.JobFlow?,
    jobFlowStepCount: Int,
    jobFlowCount: Int,
) {
    val viewModel: JobApplyViewModel3 = hiltViewModel()
    val context = LocalContext.current
    val pendingState = remember { mutableStateOf(false) }
    Scaffold(topBar = { JobApplyTopBar(navController, jobFlowStepCount, jobFlowCount) }) { padding ->
        JobFlowContent(jobFlow, viewModel, context, pendingState, padding)
    }
}
