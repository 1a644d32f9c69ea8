/*
 * Follows page loading for a ScreenState and navigation history for a WebViewController. A page
 * start resets the state's fields. A page finish marks the state finished and injects a download
 * helper script. History updates mirror the back and forward flags, and load errors pile up in
 * scrollState until the next page start clears them.
 */
package app.webview

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class BrowserWebViewClient : WebViewClient() {
    var state: ScreenState? = null
    var navigationState: WebViewController? = null

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        !(state?.visible?.value ?: false)

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state?.uiState?.value = LoadingState(0f)
        // Errors from the previous page are discarded.
        state?.scrollState?.clear()
        state?.selected?.value = null
        state?.error?.value = null
        // The new page's URL is written to query.
        state?.query?.value = url
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // After this, BrowserChromeClient ignores further progress reports.
        state?.setState(PageFinishedState)

        // Defines downloadBlob() in the page, handing blob contents to the Android bridge as base64
        val injection = """
            function downloadBlob(blobUrl, mimeType, fileName) {
                var xhr = new XMLHttpRequest();
                xhr.open('GET', blobUrl, true);
                xhr.setRequestHeader('Content-type', mimeType + ';charset=UTF-8');
                xhr.responseType = 'blob';
                xhr.onload = function() {
                    var reader = new FileReader();
                    reader.onloadend = function() {
                        var base64data = reader.result.split(',')[1];
                        Android.downloadBase64(base64data, fileName, mimeType);
                    };
                    reader.readAsDataURL(xhr.response);
                };
                xhr.send();
            }
        """
        // Runs after every finished load, since each new page starts without the function;
        // split(',')[1] keeps only the part after the data URL prefix, so
        // data:text/plain;base64,SGk= yields SGk=.
        view.evaluateJavascript(injection, null)
    }

    final override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // loading receives whether back navigation is possible, and failed receives whether
        // forward navigation is.
        navigationState?.loading?.value = view.canGoBack()
        navigationState?.failed?.value = view.canGoForward()
    }

    final override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        if (error != null) {
            Log.e("WebViewCompose", "Error - ${error.description}")
            // Only errors that come with a WebResourceError are logged and kept.
            state?.scrollState?.add(WebViewError(request, error))
        }
    }

}
