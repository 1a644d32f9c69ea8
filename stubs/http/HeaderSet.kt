// Adapter for okhttp3.Headers under the name http.HeaderSet.
package http

typealias HeaderSet = okhttp3.Headers
