// Adapter for the served members of R8's merged holder z8.b_2: androidx.compose.ui.unit.TextUnitKt (sp, pack),
// androidx.compose.ui.text.ParagraphKt.Paragraph, and the shared bitmap/canvas/draw-scope cache the code keeps in
// it (a_4, b, c). m = Room.databaseBuilder for the app's own Room stand-in.
package z8

import android.content.Context
import storage.RoomDatabaseBase
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

object b_2 {
    @JvmField var a_4: ImageBitmap? = null
    @JvmField var b: Canvas? = null
    @JvmField var c: CanvasDrawScope? = null
    @JvmStatic fun p(value: Int): Long = adapt.Jvm.call("androidx.compose.ui.unit.TextUnitKt", "getSp", value) as Long
    /** p (value.sp, packed) under the name the counselling slots call it by. */
    @JvmStatic fun packIntToLong(value: Int): Long = p(value)
    // TextUnitKt.pack(unitType, value), with R8's argument order
    @JvmStatic fun t(value: Float, unitType: Long): Long = adapt.Jvm.call("androidx.compose.ui.unit.TextUnitKt", "pack", unitType, value) as Long
    // Paragraph-UdtVg6A$default(text, style, constraints, density, resolver, spanStyles, placeholders = null, maxLines, ellipsis = false, mask)
    @JvmStatic fun f(text: String, style: TextStyle, constraints: Long, density: Density, resolver: FontFamily.Resolver, spanStyles: List<*>?, maxLines: Int, mask: Int): Paragraph =
        adapt.Jvm.call("androidx.compose.ui.text.ParagraphKt", "Paragraph-UdtVg6A\$default", text, style, constraints, density, resolver, spanStyles, null, maxLines, false, mask, null) as Paragraph
    /** Room.databaseBuilder(context, klass, name) */
    @JvmStatic fun m(context: Context, klass: Class<out RoomDatabaseBase>, name: String?): J3.r_2 = J3.r_2(context, klass, name)
}
