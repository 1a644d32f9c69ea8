package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme.ColorPalette

/**
 * A section's title line (written from its calls in the webinar details' content, DetailContentLambda:
 * the custom sections' titles and the related courses' header).
 */
@Composable
fun SectionHeader(modifier: Modifier = Modifier, title: String) =
    Text(title, modifier = modifier, color = ColorPalette.colorOnSurface, fontWeight = FontWeight.SemiBold)
