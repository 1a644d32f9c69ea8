// Adapter: foundation's RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp, with
// R8's defaults mask (a set bit leaves that corner at 0).
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmStatic
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(
            topStart = (if (defaults and 1 != 0) 0f else topStart).dp,
            topEnd = (if (defaults and 2 != 0) 0f else topEnd).dp,
            bottomEnd = (if (defaults and 4 != 0) 0f else bottomEnd).dp,
            bottomStart = (if (defaults and 8 != 0) 0f else bottomStart).dp,
        )
    /** One corner radius for all four corners (the banner card's clip). */
    @JvmStatic fun clipShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)
}
