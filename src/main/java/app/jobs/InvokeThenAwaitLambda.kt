package app.jobs

import kotlinx.coroutines.CoroutineScope

class InvokeThenAwaitLambda(
    private val owner: W.z2_2,
    private val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs block, then owner.e(); if block throws, e() is skipped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        this.block.invoke()
        this.owner.e()
    }

}
