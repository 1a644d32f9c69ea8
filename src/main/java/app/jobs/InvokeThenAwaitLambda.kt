package app.jobs

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

class InvokeThenAwaitLambda(
    private val owner: SheetState,
    private val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs block, then owner.show(); if block throws, show() is skipped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        this.block.invoke()
        this.owner.show()
    }

}
