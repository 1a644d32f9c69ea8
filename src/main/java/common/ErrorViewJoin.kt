package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The error row with a retry button under the name the jobs tab imports it by (app.coursedetail.ErrorView). */
@Composable
fun ErrorView(message: String, modifier: Modifier, onRetry: () -> Unit) = app.coursedetail.ErrorView(message, modifier, onRetry)
