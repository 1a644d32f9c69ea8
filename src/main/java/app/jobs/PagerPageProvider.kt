package app.jobs

import androidx.compose.foundation.pager.PagerState

/**
 * The pager's current page as a snapshot read (written from its one use, CollectPagerChanges' snapshotFlow,
 * kind 3).
 */
class PagerPageProvider(private val pagerState: PagerState, private val kind: Int) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
