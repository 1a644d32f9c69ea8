/*
 * Runs until cancelled, handing each value snapshotFlow emits from the resolver to a collector
 * bound to webView.
 */
package app.webview

import android.webkit.WebView
import app.callbacks.DeferredResolver
import androidx.compose.runtime.snapshotFlow

suspend fun flowCollectionCoroutine(
    state: ScreenState,
    webView: WebView
) {
    snapshotFlow(DeferredResolver(state, 10)).collect(WebEventCollector(webView, 1))
}
