package app.jobs

import androidx.compose.foundation.pager.PagerState

/**
 * Suspends until the animated scroll to page 1, the second page, has finished.
 */
internal suspend fun PagerScrollEffect(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}
