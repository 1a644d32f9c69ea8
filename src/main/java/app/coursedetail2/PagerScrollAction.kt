/*
 * Animates the pager to page index 2, the third page, and suspends until the scroll animation ends
 * or is cancelled.
 */
package app.coursedetail2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerScrollAction(
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(2)
    }
}
