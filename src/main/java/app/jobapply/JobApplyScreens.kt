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
