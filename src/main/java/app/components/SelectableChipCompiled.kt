package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * [SelectableChip] in the form R8's callers call it from a plain invoke (counselling.ListItemContent):
 * the composer, the changed flags and the default mask after the arguments. Colours come as Color or
 * as a packed Long; the mask's bits (1 shl n for argument n) leave an argument at its default.
 * onSelectedChange is told the new selection on a tap.
 */
@Suppress("UNCHECKED_CAST")
fun SelectableChip(
    text: String, selected: Boolean, enabled: Boolean, leadingContent: Any?, shape: Shape?,
    backgroundColor: Any, selectedBackgroundColor: Any, textColor: Any, selectedTextColor: Any,
    borderColor: Any, selectedBorderColor: Any, onSelectedChange: ((Any?) -> Unit)?, modifier: Modifier?,
    composer: Composer, changed: Int, changed1: Int, mask: Int,
) {
    fun given(n: Int) = mask and (1 shl n) == 0
    fun color(c: Any, n: Int, default: Color): Color =
        if (!given(n)) default else if (c is Color) c else Color((c as Long).toULong())
    val content: @Composable () -> Unit = {
        SelectableChip(
            text, selected,
            enabled = if (given(2)) enabled else true,
            leadingContent = if (given(3)) leadingContent as (@Composable () -> Unit)? else null,
            shape = if (given(4) && shape != null) shape else androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(16f)),
            backgroundColor = color(backgroundColor, 5, Color.White),
            selectedBackgroundColor = color(selectedBackgroundColor, 6, Color.White),
            textColor = color(textColor, 7, Color.Black),
            selectedTextColor = color(selectedTextColor, 8, Color.Black),
            borderColor = color(borderColor, 9, Color.LightGray),
            selectedBorderColor = color(selectedBorderColor, 10, Color.DarkGray),
            onClick = { if (given(11)) onSelectedChange?.invoke(!selected) },
            modifier = if (given(12) && modifier != null) modifier else Modifier,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
