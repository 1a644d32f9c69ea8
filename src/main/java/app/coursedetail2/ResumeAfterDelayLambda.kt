package app.coursedetail2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ResumeAfterDelayLambda(private val listState: LazyListState) {
    suspend operator fun CoroutineScope.invoke() {
        // Suspends the calling coroutine until animateScrollToItem(1) completes.
        listState.animateScrollToItem(1)
    }
}
