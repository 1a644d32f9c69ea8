package app.jobs

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the given scope and only calls hide() on flow.
 */
internal class SearchSuspendLambda(private val flow: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.hide()
    }
}
