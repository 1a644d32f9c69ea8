// Adapter for S.H_2 = the Material 2 ripple used by IconButton (R8 kept radius, colour, composer, changed and the
// defaults mask; bounded is false): hands on to androidx.compose.material.ripple.
package S

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object H_2 {
    @JvmStatic
    fun a(radius: Float, color: Long, composer: Composer, changed: Int, mask: Int): Indication =
        ripple(bounded = false, radius = radius.dp, color = if (mask and 2 != 0) Color.Unspecified else Color(color.toULong()))
}
