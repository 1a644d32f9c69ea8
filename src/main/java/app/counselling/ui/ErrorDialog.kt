package app.counselling.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A failed load's message with a retry under the name the blogs page (HomeContentLambda) calls: ErrorView. */
@Composable
fun ErrorDialog(errorMsg: String, modifier: Modifier, onRetry: () -> Unit) = ErrorView(errorMsg, modifier, onRetry, currentComposer, 0)
