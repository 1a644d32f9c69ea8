package app.jobs

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

/**
 * Adapts viewModel.hide() to a suspend lambda that takes a scope.
 */
class LoadDraftLambda(private val viewModel: SheetState) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused, and hide() runs in the caller's coroutine.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.hide()
    }
}
