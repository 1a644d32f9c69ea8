/*
 * A suspend callback that does nothing; onEach uses it so a flow is just collected.
 */
package app.mainscreen

class NoOpSuspendLambda : suspend (Unit) -> Unit {
    override suspend fun invoke(it: Unit) = Unit
}
