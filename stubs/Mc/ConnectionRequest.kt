// Adapter for okhttp3.Route under the name Mc.ConnectionRequest.
package Mc

typealias ConnectionRequest = okhttp3.Route
