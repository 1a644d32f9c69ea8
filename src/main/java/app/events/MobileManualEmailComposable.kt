package app.events

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.OnboardingViewModel
import app.ui.SaveBusinessVertical
import com.dorreren.usermanagement.R

/**
 * business_vertical_screen (NavRouteContent index 5): the learner picks a vertical, early career
 * ("EC") or executive education ("EE"). As LaunchAction's two kinds do, a pick is taken once: it
 * sends SaveBusinessVertical(context, vertical, [clearTempVertical]) to the onboarding view model
 * (which saves it and logs goal_selection), then the screen closes.
 */
@Composable
fun MobileManualEmailComposable(navController: NavController, clearTempVertical: Boolean) {
    val viewModel: OnboardingViewModel = hiltViewModel()
    val context = LocalContext.current
    val enabled = remember { mutableStateOf(true) }
    val pick: (String) -> Unit = { vertical ->
        if (enabled.value) {
            enabled.value = false
            viewModel.onEvent(SaveBusinessVertical(context, vertical, clearTempVertical))
            navController.popBackStack()
        }
    }
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(Modifier.fillMaxWidth().testTag("btnEarlyCareer").clickable { pick("EC") }) {
            Text(stringResource(R.string.plan_ec), Modifier.padding(16.dp))
        }
        Card(Modifier.fillMaxWidth().testTag("btnExecutiveEducation").clickable { pick("EE") }) {
            Text(stringResource(R.string.plan_ee), Modifier.padding(16.dp))
        }
    }
}
