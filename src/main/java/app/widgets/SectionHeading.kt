package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/* The early-career overview's name for the detail screens' section heading (app.title.SectionTitle). */

@Composable
fun SectionHeading(text: String, bottomPadding: Dp, modifier: Modifier = Modifier) =
    app.title.SectionTitle(text, bottomPadding, modifier)
