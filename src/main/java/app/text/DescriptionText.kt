/*
 * Draws a paragraph in the theme's body style and secondary text color, with the caller's modifier
 * applied.
 */
package app.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.ColorPalette

/** A body paragraph of a detail screen. */
@Composable
fun DescriptionText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = AppTheme.typography.body, color = ColorPalette.TextSecondary)
}
