// Adapter for okhttp3.Response under the name Mc.Response.
package Mc

typealias Response = okhttp3.Response
