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

/**
 * Shows one experience entry in a white elevated card. viewModel() returns the instance held by
 * the nearest ViewModelStoreOwner, so on the same screen this shares state with JobApplyContent.
 */
@Composable
internal fun ExperienceSheet(
    navController: NavController,
    index: Int,
    experience: ExperienceModel,
) {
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
    // The first matching branch wins. A flow with a non-empty questionnaire goes to the question
    // screen even if it also has a cover letter or a test link. If none of these fields is set,
    // the destination is null.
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

    // A given submit object is changed in place, so its documents are replaced by the current
    // list. Without one, a new object is built that holds only the documents.
    if (jobApplySubObj != null) {
        jobApplySubObj.documents = jobApplyViewModel2.state.value.documents
    } else {
        submitObj = JobApplySubmitObject(
            documents = jobApplyViewModel2.state.value.documents
        )
    }

    // Objects are passed as Gson JSON strings, and a null object becomes "null". The step count
    // moves up by one, so step 2 of 4 passes 3 to the next screen.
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
