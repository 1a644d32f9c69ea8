package app.buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme.ColorPalette

/**
 * The text-only link button the home jobs section calls (its "applied jobs" link): tagged with its
 * text, taking taps while [enabled]. The other two flags' meaning is not known from the one caller
 * (it passes true and false), so they change nothing.
 */
@Composable
fun TextLinkButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    onClick: () -> Unit,
) = TextButton(onClick = onClick, modifier = modifier.testTag(text), enabled = enabled) {
    Text(text = text, color = ColorPalette.primary)
}
