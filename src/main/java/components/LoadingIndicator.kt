package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The shared loading spinner (app.components.LoadingIndicator) under the name these screens import. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) = app.components.LoadingIndicator(modifier)

/** The spinner in a given colour (the pay button's label). */
@Composable
fun LoadingIndicator(modifier: Modifier, color: Color) = app.components.LoadingIndicator(modifier, color)
