package app.webinar.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** Moves [pagerState] to [page]. */
internal fun scrollToPageAction(
    pagerState: PagerState,
    page: Int
): suspend CoroutineScope.() -> Unit = {
    pagerState.scrollToPage(page)
}
