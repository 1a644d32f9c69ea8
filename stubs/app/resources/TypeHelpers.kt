// Adapter for the text helpers the theme's Java calls: Font(resId, weight) (see app.font.FontSpec)
// and Int.sp (androidx.compose.ui.unit.TextUnitKt.getSp; the size travels as whole sp to
// app.text.TextStyle, which builds the TextUnit).
package app.resources

import androidx.compose.ui.text.font.FontWeight
import app.font.FontSpec

object TypeHelpers {
    @JvmStatic fun font(resId: Int, weight: FontWeight?, mask: Int): FontSpec = FontSpec(resId, weight)
    @JvmStatic fun sp(value: Int): Long = value.toLong()
}
