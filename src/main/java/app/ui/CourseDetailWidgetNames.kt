package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/* The course detail screens' names for the shared text widgets (components.HtmlText, app.title.SectionTitle). */

@Composable
fun HtmlText(text: String, modifier: Modifier = Modifier) = components.HtmlText(text, modifier)

@Composable
fun SectionTitle(text: String, spacing: Dp, modifier: Modifier = Modifier) =
    app.title.SectionTitle(text, spacing, modifier)
