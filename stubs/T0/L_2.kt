// Adapter for androidx.compose.ui.text.TextStyle (R8 name T0.L_2): the constructor and copy(...) in the
// forms R8 kept (the default mask's bits follow TextStyle's own parameter order).
package T0

import adapt.color
import adapt.given
import adapt.textAlign
import adapt.textUnit
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

object L_2 {
    // TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight)
    operator fun invoke(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
                        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, mask: Int): TextStyle = TextStyle(
        color = if (given(mask, 0)) color(color) else Color.Unspecified,
        fontSize = if (given(mask, 1)) textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(mask, 2)) fontWeight else null,
        fontFamily = if (given(mask, 5)) fontFamily else null,
        letterSpacing = if (given(mask, 7)) textUnit(letterSpacing) else TextUnit.Unspecified,
        textDecoration = if (given(mask, 12)) textDecoration else null,
        textAlign = if (given(mask, 15)) textAlign(textAlign) else TextAlign.Unspecified,
        lineHeight = if (given(mask, 17)) textUnit(lineHeight) else TextUnit.Unspecified)

    // style.copy(color, fontSize, fontWeight); R8 kept other slots that no call fills.
    @JvmStatic fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, a4: Any?, a5: Long, a6: Any?, a7: Int,
                     a8: Long, a9: Any?, a10: Any?, mask: Int): TextStyle = style.copy(
        color = if (given(mask, 0)) color(color) else style.color,
        fontSize = if (given(mask, 1)) textUnit(fontSize) else style.fontSize,
        fontWeight = if (given(mask, 2)) fontWeight else style.fontWeight)

    /** a under the name the counselling slots call it by. */
    @JvmStatic fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, a4: Any?, a5: Long, a6: Any?, a7: Int,
                        a8: Long, a9: Any?, a10: Any?, mask: Int): TextStyle = a(style, color, fontSize, fontWeight, a4, a5, a6, a7, a8, a9, a10, mask)
}

/** TextStyle's first field under R8's name: its span style. */
val TextStyle.a: androidx.compose.ui.text.SpanStyle get() = toSpanStyle()

/** TextStyle.merge under R8's name. */
fun TextStyle.d(other: TextStyle?): TextStyle = merge(other)
