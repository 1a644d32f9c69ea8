package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * A label in a rounded, bordered box whose colours follow [selected] (written from its calls: the
 * education-level chips of app.webinar.ui.LazyRowItemContent; the filter and level chips of
 * counselling.ListItemContent and app.ui.ComposeItemLambda take the same parameters in R8's form):
 * a tap calls [onClick] unless [enabled] is false; [leadingContent] sits before the label.
 */
@Composable
fun SelectableChip(
    text: String,
    selected: Boolean,
    enabled: Boolean = true,
    leadingContent: (@Composable () -> Unit)? = null,
    shape: Shape = RoundedCornerShape(16.dp),
    backgroundColor: Color = Color.White,
    selectedBackgroundColor: Color = Color.White,
    textColor: Color = Color.Black,
    selectedTextColor: Color = Color.Black,
    borderColor: Color = Color.LightGray,
    selectedBorderColor: Color = Color.DarkGray,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .testTag("chip_$text")
            .clip(shape)
            .background(if (selected) selectedBackgroundColor else backgroundColor, shape)
            .border(1.dp, if (selected) selectedBorderColor else borderColor, shape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            leadingContent?.invoke()
            Text(text = text, color = if (selected) selectedTextColor else textColor)
        }
    }
}
