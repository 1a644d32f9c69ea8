/*
 * Animates the given pager to one fixed target page, suspending until the scroll animation
 * finishes.
 */
package app.resume.landing

import androidx.compose.foundation.pager.PagerState

class PagerScrollToPageJob(
    private val pagerState: PagerState,
    private val targetPage: Int
) {
    suspend fun run() {
        pagerState.animateScrollToPage(targetPage)
    }
}
