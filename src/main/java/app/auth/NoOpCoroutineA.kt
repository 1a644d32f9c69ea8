/*
 * Suspend function taking Unit whose body does nothing when invoked.
 */
package app.auth

class NoOpCoroutineA : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {}
}
