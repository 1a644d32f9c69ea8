/*
 * Carries inline page content with its base URL, encoding, MIME type and history URL as a
 * WebEvent.
 */
package app.webview

data class Data(
    val data: String,
    val baseUrl: String?,
    val encoding: String,
    val mimeType: String?,
    val historyUrl: String?,
) : WebEvent()
