// Adapter for U.p_2 = material pull-refresh's rememberPullRefreshState (the webinar detail screen).
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package U

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object p_2 {
    /** a(refreshing, onRefresh, composer) -> rememberPullRefreshState(refreshing, onRefresh), run on the composer handed in. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(refreshing: Boolean, onRefresh: () -> Unit, composer: Composer): PullRefreshState {
        val remember: @Composable () -> PullRefreshState = { rememberPullRefreshState(refreshing, onRefresh) }
        return (remember as (Composer, Int) -> PullRefreshState).invoke(composer, 0)
    }
    /** a under the name the counselling sessions list calls it by. */
    @JvmStatic fun rememberState(refreshing: Boolean, onRefresh: () -> Any?, composer: Composer): PullRefreshState = a(refreshing, { onRefresh() }, composer)
}
