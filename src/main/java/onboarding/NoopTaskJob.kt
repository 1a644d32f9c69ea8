/*
 * Suspend function object that accepts any argument and does nothing.
 */
package onboarding

class NoopTaskJob : suspend (Any?) -> Unit {
    override suspend fun invoke(unit: Any?) {
        // No-op
    }
}
