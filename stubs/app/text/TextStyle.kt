// Adapter for R8's shortened androidx.compose.ui.text.TextStyle constructor (color, fontSize,
// fontWeight, fontFamily, letterSpacing, fontStyle, textAlign, lineHeight, default mask) as the
// theme's Java calls it; toStyle() builds the real TextStyle.
package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.font.FontFamilyHolder

class TextStyle(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontFamily: FontFamilyHolder?,
    @JvmField val letterSpacing: Long,
    @JvmField val extra: Any?,
    @JvmField val textAlign: Int,
    @JvmField val lineHeight: Long,
    @JvmField val mask: Int,
) {
    fun toStyle(): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else fontSize.toInt().sp,
        fontWeight = fontWeight,
        fontFamily = fontFamily?.family,
    )
}
