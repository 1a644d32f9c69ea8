/*
 * Suspend step that animates the pager to the page index held in coroutineScope and returns once
 * the animation finishes.
 */
package app.jobs

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollPagerSuspend(private val innerLookup: PagerState, private val coroutineScope: Int) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        innerLookup.animateScrollToPage(this@ScrollPagerSuspend.coroutineScope)
    }

}
