/*
 * Pairs a WebResourceError with the request that produced it, which may be null.
 */
package app.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

data class WebViewError(
    val request: WebResourceRequest?,
    val error: WebResourceError
)
