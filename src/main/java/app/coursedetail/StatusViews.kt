package app.coursedetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.counselling.ui.ScreenHelpers

/*
 * The recent-activity screens' (app.payment's RecentActivityScreen) empty and error states, under the
 * names they call them by: the ones the counselling screens already draw.
 */

/** An empty list's message ([titleRes]) with one action button ([actionRes]): ScreenHelpers' empty state. */
@Composable
fun RetryContent(titleRes: Int, actionRes: Int, onAction: () -> Unit) =
    ScreenHelpers.emptyState(titleRes, actionRes, onAction, currentComposer, 0)

/** The my-learning screen's name for the same empty state. */
@Composable
fun ActionButton(titleRes: Int, actionRes: Int, onAction: () -> Unit) = RetryContent(titleRes, actionRes, onAction)

/** A failed load's message with a retry: the counselling screens' ErrorView. */
@Composable
fun ErrorMessageRow(message: String, modifier: Modifier, onRetry: () -> Unit) =
    app.counselling.ui.ErrorView(message, modifier, onRetry, currentComposer, 0)

/** The my-learning screen's name for the same error view. */
@Composable
fun ErrorView(message: String, modifier: Modifier, onRetry: () -> Unit) = ErrorMessageRow(message, modifier, onRetry)
