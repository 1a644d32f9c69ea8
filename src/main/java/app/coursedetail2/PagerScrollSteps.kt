package app.coursedetail2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// The course pager's step scrolls that PagerCoroutineLauncher launches (its cases 0 and 2),
// written from their names: each suspends until the animated scroll has finished. The pager keeps
// the target page within its pages.

/** Scrolls on to the page after the current one. */
class PagerScrollToPage(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pagerState.animateScrollToPage(pagerState.currentPage + 1)
}

/** Scrolls back to the page before the current one. */
class PagerScrollToPrevious(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pagerState.animateScrollToPage(pagerState.currentPage - 1)
}
