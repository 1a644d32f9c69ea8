package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The list's error state (the saved-jobs screen's overlay): the same error view as [ErrorMessage]
 * (error icon, title, the message it is handed, a refresh button tagged "btnRefresh" calling onRetry).
 */
@Composable
fun StatusText(message: String, modifier: Modifier, onRetry: () -> Unit) = ErrorMessage(message, modifier, onRetry)
