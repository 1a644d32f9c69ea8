/*
 * Lays out the course detail screen body inside a pull-to-refresh Box: a lazy list built by
 * courseDetailItems, a fading enquire footer, a share button and a refresh indicator. These are
 * stacked in that order, so each later child draws over the earlier ones. Every dependency arrives
 * through the constructor, and invoke takes only the padding to apply. The visibility of the share
 * button, the spinner and the snackbar messages are all read from the view model's uiState.
 */
package app.coursedetail2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.support.NavController
import app.theme.appDimens

@OptIn(ExperimentalMaterialApi::class)
private class EnquireScreenContent(
    private val pullRefreshState: PullRefreshState,
    private val listState: LazyListState,
    private val viewModel: CourseDetailViewModel2,
    private val title: String,
    private val pagerState: PagerState,
    private val uiScope: CoroutineScope,
    private val formState: MutableState<Boolean>,
    private val submitted: State<Boolean>,
    private val eventHandler: CoroutineScope,
    private val dialogState: NavController,
    private val onDismiss: (String) -> Unit,
    private val context: Context
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the bottom padding is applied, and pullRefresh makes drags anywhere in the Box
        // drive pullRefreshState.
        Box(
            Modifier.padding(bottom = paddingValues.calculateBottomPadding())
                .pullRefresh(pullRefreshState)
        ) {
            // The header visibility flag is remembered across recompositions of this Box and
            // handed to courseDetailItems as mutable state.
            val isHeaderVisible = remember { mutableStateOf(true) }
            LazyColumn(Modifier, state = listState) {
                courseDetailItems(
                    title,
                    pagerState,
                    listState,
                    uiScope,
                    formState,
                    submitted,
                    viewModel,
                    isHeaderVisible,
                    eventHandler,
                    dialogState
                )
            }
            // The footer fades out once submitted becomes true and fades back in if it returns to
            // false.
            AnimatedVisibility(
                visible = !submitted.value,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                EnquireFooter()
            }
            // Forward each new message from the state to the caller
            LaunchedEffect(viewModel.uiState.collectAsState().value.snackbarMessage) {
                // The effect restarts only when the key changes, so the same non-empty message set
                // twice in a row is forwarded once. The value is re-read from uiState inside the
                // effect.
                val message = viewModel.uiState.value.snackbarMessage
                // An empty message means there is nothing to show, so onDismiss is not called.
                if (message.isNotEmpty()) onDismiss(message)
            }
            // The share button appears as soon as either courseDetails or courseSummary is
            // present; each collectAsState call subscribes to the same flow.
            if (viewModel.uiState.collectAsState().value.courseDetails != null ||
                viewModel.uiState.collectAsState().value.courseSummary != null
            ) {
                // BottomEnd alignment places the button over the bottom-right corner of the list.
                IconButton(
                    onClick = { viewModel.onShareClicked(context, title) },
                    modifier = Modifier
                        .padding(end = appDimens().medium)
                        .size(48.dp)
                        .align(Alignment.BottomEnd)
                        .semantics { }
                ) {
                    ShareIcon()
                }
            }
            // It is drawn last so it stays above the list, and isRefreshing from uiState decides
            // whether it spins.
            PullRefreshIndicator(
                viewModel.uiState.collectAsState().value.isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
