/*
 * Shows a one-time code as a row of otpCount boxes spaced 8dp apart, each holding the character of
 * text at its index; only the box right after the last entered character is marked, with a thicker
 * border.
 */
package app.ui2

import app.theme.appDimensions
import app.theme.appTypography
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Composable
fun OtpDigitRow(
    otpCount: Int,
    text: String,
    digitWidth: Dp,
    focused: Boolean
) {

    Row(horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)) {

        repeat(otpCount) { index ->
            val char =
                if (index >= text.length) "" else text[index].toString()
            // With otpCount 4 and text "12", the boxes show 1, 2 and two blanks, and box 2 is
            // marked; once text fills every box, none is.
            val isFocused = text.length == index
            // A true focused colours every border primaryContainer and overrides the marked box's
            // colour, though that box keeps its 2dp width.
            val borderColor = if (focused) ColorPalette.colorPrimaryContainer
            else if (isFocused) ColorPalette.colorSecondary
            else ColorPalette.colorOutline
            Text(
                text = char,
                modifier = Modifier
                    .width(digitWidth)
                    .aspectRatio(0.95f)
                    .border(if (isFocused) 2.dp else 1.dp, borderColor, RoundedCornerShape(4))
                    .padding(horizontal = 2.dp, vertical = appDimensions().spacingSmall),
                color = ColorPalette.colorOnSurface,
                textAlign = TextAlign.Center,
                style = appTypography().titleMedium
            )
        }
    }
}
