package app.events

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.compose.ui.res.stringResource
import app.resume.landing.render
import com.dorreren.usermanagement.R
import screens.BackIconButton

/**
 * The profile forms' top-bar slots, by [kind]: 20 the work-experience form's bar (its title and a
 * back arrow; SdkUtils.ExperienceForm's Scaffold topBar), 21 a bar's back arrow alone
 * (SdkUtils.SelectDegreeTopBar's navigation icon).
 */
class TopBarContent(private val navController: NavController, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = render(composer) { Content() }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Content() {
        when (kind) {
            20 -> TopAppBar(
                title = { Text(stringResource(R.string.label_work_experience)) },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = { BackIconButton(navController) },
            )
            else -> BackIconButton(navController)
        }
    }
}
