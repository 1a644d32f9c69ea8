package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.ActionDispatcher
import com.dorreren.usermanagement.data.model.response.DynamicMobileHomeResponse
import com.dorreren.usermanagement.data.model.response.HomeScreenResponse

/**
 * Body of the home assessment card while the assessment is not taken (AssessmentHeaderSection's
 * card; the completed one is AssessmentCardItem): the assessment's heading and tagline, and a tap
 * that opens its landing page (ActionDispatcher kind 15, with the home's JSON, [moduleId] as the section passes it).
 */
class PendingAssessmentCardContent(
    val assessmentData: HomeScreenResponse.AssessmentData?,
    val assessmentEntitlements: List<DynamicMobileHomeResponse.AssessmentEntitlements.Assessment>?,
    val homeViewModel: HomeViewModel,
    val navController: NavController,
    val moduleId: String?
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeItem(scope, composer, changed) { Content() }

    @Composable
    fun Content() {
        val data = assessmentData ?: return
        val dashboardViewModel: DashboardViewModel = hiltViewModel()
        val open = Modifier.fillMaxWidth().testTag("pendingAssessmentCard")
            .clickable(onClick = ActionDispatcher(assessmentEntitlements, dashboardViewModel, data, navController, moduleId, 15))
        Text(
            text = data.appTitleHead ?: data.title.orEmpty(),
            modifier = open.padding(horizontal = 16.dp, vertical = 8.dp),
            fontWeight = FontWeight.SemiBold
        )
        data.description?.let { Text(text = it, modifier = Modifier.padding(horizontal = 16.dp)) }
    }
}
