package app.coursedetail2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class CoursePagerAutoScroll(
    private val pagerState: PagerState,
    private val pages: List<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Advance to the next page every 3 seconds, wrapping back to the first page
        for (index in 0 until Int.MAX_VALUE) {
            // Cancelling the scope ends the loop at this suspension point.
            kotlinx.coroutines.delay(3000L)
            // With an empty or single-page list, size minus one is at most zero, so page 0 is
            // always targeted.
            pagerState.animateScrollToPage(
                if (pagerState.currentPage < pages.size - 1) pagerState.currentPage + 1 else 0
            )
        }
    }
}
