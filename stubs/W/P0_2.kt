// Adapter for androidx.compose.material3.IconKt (R8 name W.P0_2): Icon(ImageVector | Painter, ...) with the
// library's own JVM arguments; the overload follows the icon's runtime type.
package W

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object P0_2 {
    @JvmStatic fun a(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, mask: Int) {
        adapt.Jvm.call("androidx.compose.material3.IconKt", "Icon-ww6aTOc", icon, contentDescription, modifier, tint, composer, changed, mask)
    }
    @JvmStatic fun b(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, mask: Int) {
        adapt.Jvm.call("androidx.compose.material3.IconKt", "Icon-ww6aTOc", icon, contentDescription, modifier, tint, composer, changed, mask)
    }
}
