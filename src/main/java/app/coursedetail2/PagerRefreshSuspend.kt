/*
 * Reads the current step from the list state and asks its scrollable to scroll, using a
 * ProgressRequest built from that step and the scrollable itself.
 */
package app.coursedetail2

import app.animation.Dimens
import app.animation.ProgressRequest
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class PagerRefreshSuspend(
    val viewModel: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val step = viewModel.state.value.step
        val currentProgress = Dimens.spacing
        val scrollable = viewModel.scrollable
        scrollable.scroll(ProgressRequest(0, step, scrollable, 0, 100))
    }
}
