package app.indexing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.components.ExpandableList
import app.webview.ExpandableCardViewData
import app.webview.ExpandableViewData
import counselling.CounsellingViewModel

/**
 * The counselling products screen's body (AppUtils.showIndexingScreen): a progress indicator while the
 * view model loads the course's products, its error message if the fetch failed, else the screen's
 * cards as an expandable list (each card's title opens its content), below the scaffold's top bar.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ScreenContentComposable(
    navController: NavController,
    viewModel: CounsellingViewModel,
    courseSlug: String?,
    cards: List<ExpandableCardViewData>,
    contentPadding: PaddingValues = PaddingValues(),
) {
    val state = viewModel.state.collectAsState().value
    Box(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
        when {
            state.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            state.errorMessage != null -> Text(text = state.errorMessage!!, modifier = Modifier.align(Alignment.Center).padding(16.dp))
            else -> ExpandableList(
                items = cards.map { ExpandableViewData(it.title, true, it.composable) },
                modifier = Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            )
        }
    }
}
