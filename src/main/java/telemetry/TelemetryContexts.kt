/*
 * Returns the context's telemetry provider, or the default instance when absent.
 */
package telemetry

import kotlin.coroutines.CoroutineContext

fun CoroutineContext.getProvider(): TelemetryProvider {
    return this[TelemetryContext]?.provider
        ?: DefaultTelemetryProvider.instance
}
