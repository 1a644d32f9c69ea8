/*
 * Shows the functional-area form: it gets a Koin view model, loads it with the screen title,
 * collects its uiState, and draws the form and its items inside a Scaffold under the details top
 * bar.
 */
package app.screens2

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.NavController
import app.jobs.JobFormScreen as DetailsContent
import details.DetailsTopBar
import details.DetailsViewModel
import details.items
import details.load
import org.koin.androidx.compose.koinViewModel

// The functional-area form (all_functional_areas, NavRouteContent 8), R8-merged into AppScreens.kt; moved out of
// AppScreensRest.kt. DetailsContent is the form JobFormScreen, DetailsViewModel its view model (JobFilterViewModel).
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SettingsForm(
    navController: NavController,
    screenTitle: String
) {
    val context = LocalContext.current
    val viewModel = koinViewModel<DetailsViewModel>()
    // The Unit key runs the load once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load(screenTitle)
    }
    // collectAsState recomposes the screen on each new uiState; the next line reads items from the
    // same flow a second time.
    val state = viewModel.uiState.collectAsState().value
    val items = viewModel.uiState.collectAsState().value.items
    // testTagsAsResourceId exposes the test tags below as resource ids for UI tests; the Scaffold
    // padding goes to the form so it clears the top bar.
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = { DetailsTopBar(navController) }
    ) { padding ->
        DetailsContent(state, viewModel, items, navController, context, screenTitle, padding)
    }
}
