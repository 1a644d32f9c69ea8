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
import app.ui.LaunchAction
import com.dorreren.usermanagement.R

/**
 * business_vertical_screen (NavRouteContent index 5): the learner picks a vertical, early career
 * ("EC", LaunchAction kind 0) or executive education ("EE", kind 1). LaunchAction takes a pick
 * once: it sends SaveBusinessVertical to the onboarding view model (which saves it and logs
 * goal_selection) and opens the registration-success screen in place of this one.
 */
@Composable
fun MobileManualEmailComposable(navController: NavController, clearTempVertical: Boolean) {
    val viewModel: OnboardingViewModel = hiltViewModel()
    val context = LocalContext.current
    val enabled = remember { mutableStateOf(true) }
    val pick: (Int) -> Unit = { kind ->
        LaunchAction(enabled, viewModel, context, clearTempVertical, navController, kind).invoke()
    }
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Card(Modifier.fillMaxWidth().testTag("btnEarlyCareer").clickable { pick(0) }) {
            Text(stringResource(R.string.plan_ec), Modifier.padding(16.dp))
        }
        Card(Modifier.fillMaxWidth().testTag("btnExecutiveEducation").clickable { pick(1) }) {
            Text(stringResource(R.string.plan_ee), Modifier.padding(16.dp))
        }
    }
}
