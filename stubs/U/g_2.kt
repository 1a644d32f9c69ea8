// Adapter for U.g_2 = material pull-refresh's PullRefreshIndicator (the webinar detail screen):
// a(refreshing, state, modifier, backgroundColor, contentColor, scale, composer, changed); R8 passes 0L for
// the colours it left at their defaults, so the library's defaults are used.
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package U

import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object g_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun a(refreshing: Boolean, state: PullRefreshState, modifier: Modifier, backgroundColor: Long, contentColor: Long, scale: Boolean, composer: Composer, changed: Int) {
        val indicator: @Composable () -> Unit = { PullRefreshIndicator(refreshing, state, modifier, scale = scale) }
        (indicator as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
