/*
 * Draws a section heading in the theme's subtitle style, forced to SemiBold, with space of the
 * caller's choosing beneath it.
 */
package app.title

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.theme.AppTheme

/** A section's heading on a detail screen, with [bottomPadding] below it. */
@Composable
fun SectionTitle(title: String, bottomPadding: Dp, modifier: Modifier = Modifier) {
    // fontWeight overrides the style's own weight. The padding comes after the caller's modifier,
    // so it sits inside any size the caller sets.
    Text(
        text = title,
        modifier = modifier.padding(bottom = bottomPadding),
        style = AppTheme.typography.subtitle,
        fontWeight = FontWeight.SemiBold,
    )
}
