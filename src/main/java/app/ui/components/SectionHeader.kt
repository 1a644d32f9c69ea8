package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section's heading under the name the assessment report calls: app.title.SectionTitle. */
@Composable
fun SectionHeader(modifier: Modifier = Modifier, title: String) =
    app.title.SectionTitle(title = title, bottomPadding = 0.dp, modifier = modifier)
