// Adapter for androidx.compose.material.IconKt (Material 2; R8 name S.z_2): Icon(painter | vector, ...).
package S

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object z_2 {
    @JvmStatic fun a(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, mask: Int) {
        adapt.Jvm.call("androidx.compose.material.IconKt", "Icon-ww6aTOc", icon, contentDescription, modifier, tint, composer, changed, mask)
    }
    // R8's variant without the default mask: every argument given.
    @JvmStatic fun b(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int) {
        adapt.Jvm.call("androidx.compose.material.IconKt", "Icon-ww6aTOc", icon, contentDescription, modifier, tint, composer, changed, 0)
    }
}
