/*
 * Suspends for as long as the controller's loadWebView call takes on webView.
 */
package app.webview

import android.webkit.WebView

suspend fun navigationStateCoroutine(
    navigationState: WebViewController,
    webView: WebView
) {
    navigationState.loadWebView(webView)
}
