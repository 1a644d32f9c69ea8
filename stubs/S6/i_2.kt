// Adapter for the library members of R8's merged holder S6.i_2: androidx.compose.ui.draw.ClipKt.clip and
// androidx.compose.foundation.BorderKt.border. (Its F/H/G members are the app's own theme accessors.)
package S6

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object i_2 {
    @JvmStatic fun z(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun i(modifier: Modifier, width: Number, color: Long, shape: Shape): Modifier = modifier.border(width.toFloat().dp, adapt.color(color), shape)
    @JvmStatic fun j(modifier: Modifier, width: Number, brush: Brush, shape: Shape): Modifier = modifier.border(width.toFloat().dp, brush, shape)
}
