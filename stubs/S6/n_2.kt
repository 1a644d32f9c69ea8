// Adapter for R8's merge of androidx.compose.foundation.BorderStrokeKt and androidx.compose.ui.geometry.RoundRectKt (S6.n_2).
package S6

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.unit.dp

object n_2 {
    @JvmStatic fun a(width: Number, color: Long): BorderStroke = BorderStroke(width.toFloat().dp, adapt.color(color))
    @JvmStatic fun p(rect: RoundRect): Boolean = rect.isSimple
}
