/*
 * Suspend function taking Unit whose body does nothing when invoked.
 */
package app.auth

class NoOpCoroutineC : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {}
}
