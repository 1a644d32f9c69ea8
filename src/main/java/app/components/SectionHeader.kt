package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A section's title line (called by the webinar details' content, DetailContentLambda): the same heading as
 * app.ui.components.SectionHeader, the tree's app.title.SectionTitle.
 */
@Composable
fun SectionHeader(modifier: Modifier = Modifier, title: String) = app.ui.components.SectionHeader(modifier, title)
