/*
 * Coroutine context element carrying a TelemetryProvider, keyed by its companion so a context
 * holds at most one. Two elements are equal exactly when their providers are equal.
 */
package telemetry

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TelemetryContext(
    val provider: TelemetryProvider
) : AbstractCoroutineContextElement(TelemetryContext) {
    companion object Key : CoroutineContext.Key<TelemetryContext>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelemetryContext) return false

        if (provider != other.provider) return false

        return true
    }

    override fun hashCode(): Int {
        return provider.hashCode()
    }

    override fun toString(): String {
        return "TelemetryContext($provider)"
    }
}
