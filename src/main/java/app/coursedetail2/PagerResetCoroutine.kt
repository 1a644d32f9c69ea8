package app.coursedetail2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerResetCoroutine(
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    /** Launched on a scope as it is (PagerCoroutineLauncher): the same scroll as [run]. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // This suspends until the scroll finishes, and cancelling the caller stops it partway.
        pagerState.animateScrollToPage(0)
    }
}
