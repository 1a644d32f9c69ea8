// Stand-in for the AWS SDK runtime's TelemetryProvider (not served; R8 name telemetry.TelemetryProvider):
// no member is called.
package telemetry

interface TelemetryProvider
