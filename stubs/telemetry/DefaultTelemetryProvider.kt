// Stand-in for the AWS SDK runtime's no-op TelemetryProvider (not served; R8 name
// telemetry.DefaultTelemetryProvider): instance is the provider used when a context holds none.
package telemetry

object DefaultTelemetryProvider {
    @JvmField val instance: TelemetryProvider = object : TelemetryProvider {}
}
