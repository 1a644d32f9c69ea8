// Adapter for S.z_2 = androidx.compose.material.IconKt (Material 2 Icon; R8 dropped the defaults mask in b).
package S

import adapters.call
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.VectorPainter

object z_2 {
    @JvmStatic
    fun b(painter: VectorPainter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        composer.call { Icon(painter, contentDescription, modifier, Color(tint.toULong())) }

    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        composer.call { Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong())) }
}
