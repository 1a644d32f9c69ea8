/*
 * ViewEvent that carries a URL together with extra HTTP headers to send.
 */
package app.webview

data class LoadUrl(
    val url: String,
    val additionalHttpHeaders: Map<String, String>,
) : ViewEvent
