package app.coursedetail2

import androidx.compose.foundation.pager.PagerState

class PagerResetCoroutine(
    private val pagerState: PagerState
) {

    suspend fun run() {
        // This suspends until the scroll finishes, and cancelling the caller stops it partway.
        pagerState.animateScrollToPage(0)
    }
}
