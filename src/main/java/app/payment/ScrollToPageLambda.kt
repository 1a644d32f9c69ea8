/*
 * Returns a suspend block that animates the pager to the given page when launched.
 */
package app.payment

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

public fun scrollToPageLambda(
    pagerState: PagerState,
    page: Int,
): suspend CoroutineScope.() -> Unit = {
    pagerState.animateScrollToPage(page)
}
