package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.title.SectionTitle

/** A home section's heading (app.title.SectionTitle, nothing below it) under the name the popular tools section calls; a null title shows empty. */
@Composable
fun ActionSection(modifier: Modifier = Modifier, title: String?) = SectionTitle(title ?: "", 0.dp, modifier)
