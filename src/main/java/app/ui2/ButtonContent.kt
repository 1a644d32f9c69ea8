/*
 * Builds the inside of a button: a 16sp label followed, when showIcon is set, by an 8dp gap and
 * then either a small loader or a forward arrow. The variant field picks how this is laid out.
 * Variant 0 wraps everything in its own vertically centred Row. Any other value places the
 * children straight into the caller's RowScope. The two branches draw the same children, apart
 * from the loader colour.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.assessment.ui.AssessmentScreens
import app.theme.ColorPalette
import app.typography.CustomTypography
import app.ui4.OtpComposeScreens
import app.R

// variant 0 lays the content out in its own Row (Button), any other value is the OutlinedButton content
class ButtonContent(
    val text: String,
    val showIcon: Boolean,
    val compactIcon: Boolean,
    val reversed: Boolean,
    val iconSize: ButtonSize,
    val variant: Int
) {
    @Composable
    fun RowScope.Content() {
        // Only 0 is checked here, so every non-zero variant takes the else branch. With the nested
        // Row, alignment is fixed inside this code. Without it, the caller's Row decides the
        // alignment.
        when (variant) {
            0 -> {
                Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = text,
                        style = CustomTypography.defaultTextShape.current.openSans16sp
                    )
                    if (showIcon) {
                        Spacer(modifier = Modifier.width(8.dp))
                        // compactIcon replaces the arrow with an 18dp loader, so iconSize and
                        // reversed have no effect in that case.
                        if (compactIcon) {
                            OtpComposeScreens.Loader(
                                modifier = Modifier.size(18.dp),
                                color = s0.v_2(s0.v_2.e)
                            )
                        } else {
                            // The dp size comes from the button size: SMALL gives 17, MEDIUM gives
                            // 21, and every other value, including any size added later, gives 24.
                            val size = when (iconSize) {
                                ButtonSize.SMALL -> 17
                                ButtonSize.MEDIUM -> 21
                                else -> 24
                            }
                            // reversed only swaps which drawable is used; the size and the content
                            // description stay the same.
                            Icon(
                                painter = AssessmentScreens.drawablePainter(
                                    if (reversed) R.drawable.forward_arrow_image else R.drawable.baseline_arrow_forward_ios_24,
                                    8
                                ),
                                contentDescription = "Forward Icon",
                                modifier = Modifier.size(size.dp)
                            )
                        }
                    }
                }
            }
            else -> {
                // No Row is made here, so these children become direct siblings in the RowScope
                // this extension is called on.
                Text(
                    text = text,
                    style = CustomTypography.defaultTextShape.current.openSans16sp
                )
                if (showIcon) {
                    Spacer(modifier = Modifier.width(8.dp))
                    if (compactIcon) {
                        // In this branch the loader uses the tertiary palette colour, not the
                        // colour used in variant 0.
                        OtpComposeScreens.Loader(
                            modifier = Modifier.size(18.dp),
                            color = ColorPalette.colorTertiary
                        )
                    } else {
                        // This is the same 17, 21 or 24 mapping as in variant 0, so a change to
                        // one must be copied to the other.
                        val size = when (iconSize) {
                            ButtonSize.SMALL -> 17
                            ButtonSize.MEDIUM -> 21
                            else -> 24
                        }
                        Icon(
                            painter = AssessmentScreens.drawablePainter(
                                if (reversed) R.drawable.forward_arrow_image else R.drawable.baseline_arrow_forward_ios_24,
                                8
                            ),
                            contentDescription = "Forward Icon",
                            modifier = Modifier.size(size.dp)
                        )
                    }
                }
            }
        }
    }
}
