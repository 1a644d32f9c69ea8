package details

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavController
import app.jobs.AllFunctionalAreasUIState
import app.jobs.JobApplyViewModel3
import app.jobs.JobFilterViewModel
import app.jobs.OnLoadScreen3
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse

/** The functional-area form's view model under the name SettingsForm (app.screens2) takes it by. */
typealias DetailsViewModel = JobFilterViewModel

/** Loads the areas, the ones in [ids] (comma-separated) picked and first. */
fun DetailsViewModel.load(ids: String) = onEvent(OnLoadScreen3(ids))

/** Runs the search again on the keyboard's search key (the force-search flag flips). */
fun DetailsViewModel.search() = onEvent(JobApplyViewModel3)

/** The areas the form lists. */
val AllFunctionalAreasUIState.items: List<FunctionalAreaResponse.Item> get() = functionalAreaItems

/** The form's top bar: back (tag btnBack) leaves the form without handing anything back. */
@Composable
fun DetailsTopBar(navController: NavController) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { navController.popBackStack() }, modifier = Modifier.testTag("btnBack")) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
}
