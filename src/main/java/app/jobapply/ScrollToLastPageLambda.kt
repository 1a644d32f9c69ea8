package app.jobapply

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the list to the item just before the current index.
 */
class ScrollToLastPageLambda(
    private val stateHolder: LazyListState,
    private val pageIndex: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Targets the item before pageIndex, so 4 scrolls to item 3. pageIndex itself is not
        // changed.
        stateHolder.animateScrollToItem(pageIndex.intValue - 1)
    }
}
