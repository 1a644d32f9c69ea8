package app.coursedetail2

/* ActionDispatcher.kt's kind 0, which waits on PagerRefreshSuspend (a copy of Compose's internal scroll code, out); left out. */


import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal fun ActionDispatcher.invokeRest() {
        when (actionType) {
            0 -> {
                val controller = target as CoroutineScope
                val view = argument as LazyListState
                // The refresh runs as a new coroutine in the given scope, so invoke returns before
                // it completes.
                controller.launch(block = PagerRefreshSuspend(view))
            }
        }
    }
