// Adapters for okio's timeouts under their R8 names: dd.P_2 = okio.Timeout, dd.v_2 = okio.ForwardingTimeout
// (members under short names: stubs/app/network/http1/Http1Names.kt).
package dd

typealias P_2 = okio.Timeout
typealias v_2 = okio.ForwardingTimeout
