/*
 * Shows the webinar detail screen's top bar. WebinarDetailTopBar is the slot lambda that hands its
 * composer to WebinarDetailTopBarContent, which follows the view model's ui state for the title
 * and pops the back stack when the arrow is tapped.
 */
package app.webinar.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController

/**
 * The webinar detail scaffold's top bar (WebinarDetailContent's topBar slot, kind 1): a back arrow
 * that leaves the screen and the loaded webinar's title.
 */
class WebinarDetailTopBar(
    private val viewModel: WebinarDetailViewModel,
    private val navController: NavController,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Built once per instance, so every call to invoke runs the same composable content.
     */
    private val content: @Composable () -> Unit = { WebinarDetailTopBarContent(viewModel, navController) }

    /**
     * The cast lets the composable lambda run on the composer and change flags the slot passes in.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun WebinarDetailTopBarContent(viewModel: WebinarDetailViewModel, navController: NavController) {
    // The title is empty until webinarDetails loads, and collectAsState recomposes the bar when
    // the state changes.
    val title = viewModel.uiState.collectAsState().value.webinarDetails?.title.orEmpty()
    // A long title stays on one line and ends in an ellipsis.
    TopAppBar(
        title = { Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}
