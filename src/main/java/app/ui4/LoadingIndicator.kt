package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The shared loading spinner (app.components.LoadingIndicator) under the name these screens import. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) = app.components.LoadingIndicator(modifier)
