// Adapter for androidx.compose.foundation.layout.WindowInsetsHolder.current (R8 name D.d_2), which is Android-only:
// the holder's navigationBars (e) and statusBars (f), read from desktop Compose's WindowInsets.
package D

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer

object d_2 {
    class Holder(@JvmField val e: WindowInsets, @JvmField val f: WindowInsets)
    private fun insets(name: String, composer: Composer): WindowInsets =
        adapt.Jvm.call("androidx.compose.foundation.layout.WindowInsets_notMobileKt", name, WindowInsets.Companion, composer, 0) as WindowInsets
    @JvmStatic fun e(composer: Composer): Holder = Holder(insets("getNavigationBars", composer), insets("getStatusBars", composer))
}
