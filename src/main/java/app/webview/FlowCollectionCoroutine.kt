package app.webview

import android.webkit.WebView
import app.callbacks.DeferredResolver
import app.state.ComposerUtils

suspend fun flowCollectionCoroutine(
    state: ScreenState,
    webView: WebView
) {
    ComposerUtils.observeAsFlow(DeferredResolver(state, 10)).collect(WebEventCollector(webView, 1))
}
