package app.resume.landing

import androidx.compose.foundation.pager.PagerState
import com.dorreren.usermanagement.data.model.response.Attributes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Moves the pager to the next page every three seconds, wrapping around at the end
class PagerAutoScrollJob(
    private val pagerState: PagerState,
    private val attributesList: List<Attributes<*>?>,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        delay(3000L)

        // The loop runs until the calling coroutine is cancelled.
        while (true) {
            // With 4 items and current page 3, this gives (3 + 1) % 4 = 0. An empty list throws
            // ArithmeticException here.
            val nextPage = (pagerState.currentPage + 1) % attributesList.size
            // Launching keeps the three-second cadence independent of how long the animation
            // takes.
            scope.launch {
                PagerScrollToPageJob(pagerState, nextPage).run()
            }
            delay(3000L)
        }
    }
}
