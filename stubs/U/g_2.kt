// Adapter for U.g_2 = material pull-refresh's PullRefreshIndicatorKt: a = PullRefreshIndicator, with the library's own
// JVM arguments (refreshing, state, modifier, backgroundColor, contentColor, scale, composer, changed, mask).
package U

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object g_2 {
    @JvmStatic fun a(refreshing: Boolean, state: Any?, modifier: Modifier?, backgroundColor: Long, contentColor: Long, scale: Boolean, composer: Composer, changed: Int, mask: Int) {
        adapt.Jvm.call("androidx.compose.material.pullrefresh.PullRefreshIndicatorKt", "PullRefreshIndicator-jB83MbM", refreshing, state, modifier, backgroundColor,
            contentColor, scale, composer, changed, mask)
    }
    /** a under the name the counselling sessions list calls it by. The call carries no default mask; its zero colours and
     *  false scale are the defaults' placeholders, so the mask marks those three as defaulted (56). */
    @JvmStatic fun indicator(refreshing: Boolean, state: Any?, modifier: Modifier?, backgroundColor: Long, contentColor: Long, scale: Boolean, composer: Composer, changed: Int) =
        a(refreshing, state, modifier, backgroundColor, contentColor, scale, composer, changed, 56)
    /** a as the webinar detail screen calls it (no mask): R8 passes 0L for the colours left at their defaults. */
    @JvmStatic fun a(refreshing: Boolean, state: Any?, modifier: Modifier?, backgroundColor: Long, contentColor: Long, scale: Boolean, composer: Composer, changed: Int) =
        a(refreshing, state, modifier, backgroundColor, contentColor, scale, composer, changed, 56)
}
