/*
 * WebEvent that pairs a URL with a map of extra HTTP headers.
 */
package app.webview

data class Url(
    val url: String,
    val additionalHttpHeaders: Map<String, String>,
    ) : WebEvent()
