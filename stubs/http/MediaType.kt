// Adapter for okhttp3.MediaType under the name http.MediaType.
package http

typealias MediaType = okhttp3.MediaType
