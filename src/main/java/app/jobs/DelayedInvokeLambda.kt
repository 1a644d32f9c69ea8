package app.jobs

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

class DelayedInvokeLambda(
    private val owner: SheetState,
    private val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * No wait happens in this body: block runs, then owner.show() at once.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        this.block.invoke()
        this.owner.show()
    }

}
