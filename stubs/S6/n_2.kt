// Adapter for R8's merge of androidx.compose.foundation.BorderStrokeKt and androidx.compose.ui.geometry.RoundRectKt (S6.n_2).
package S6

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.unit.dp

object n_2 {
    @JvmStatic fun a(width: Number, color: Long): BorderStroke = BorderStroke(width.toFloat().dp, adapt.color(color))
    /** The same, where the caller passes a Color (the app's palette). */
    @JvmStatic fun a(width: Number, color: androidx.compose.ui.graphics.Color): BorderStroke = BorderStroke(width.toFloat().dp, color)
    @JvmStatic fun p(rect: RoundRect): Boolean = rect.isSimple
    /** a(width, color) under the name the popular categories toggle calls it by. */
    @JvmStatic fun stroke(width: Number, color: androidx.compose.ui.graphics.Color): BorderStroke = a(width, color)
}

/** BorderStroke's width (in dp, as a Float) and brush under R8's field names a and b. */
val BorderStroke.a: Float get() = width.value
val BorderStroke.b: androidx.compose.ui.graphics.Brush get() = brush
