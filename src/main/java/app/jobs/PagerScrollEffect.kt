package app.jobs

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the animated scroll to page 1, the second page, has finished.
 */
internal suspend fun PagerScrollEffect(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}

/** The same scroll as a block launched on a scope (app.coursedetail2.PagerCoroutineLauncher's default case). */
internal class PagerScrollEffectBlock(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PagerScrollEffect(pagerState)
}
