package app.webview

import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView

class DownloadWebViewClient : BrowserWebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Page scripts are lost on each navigation, so the helper is defined again after every
        // finished page. Its Android.downloadBase64 call expects a bridge registered under the
        // name Android.
        view.evaluateJavascript(
            """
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
        """, null
        )
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Third-party cookies are allowed for this WebView before each page starts loading.
        val mCookieManager = CookieManager.getInstance()
        mCookieManager.setAcceptThirdPartyCookies(view, true)
    }


    /**
     * Deep links with the "tpl://" scheme, URLs ending in "/payment-failed" and URLs containing
     * "/assessment/report/" are passed to the state and not loaded.
     * 'https', 'http' and 'about:blank' URLs return false, so the WebView loads them itself.
     * Any other link is opened through an implicit intent in another app.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request gives the text "null", which falls through to the intent branch.
        val url = request?.url.toString()
        Log.e("WebviewCompose", url)
        return when {
            // The non-short-circuit "or" runs all three checks on every URL.
            url.startsWith("tpl://") or url.endsWith("/payment-failed") or url.contains("/assessment/report/") -> {
                state?.`title$delegate`?.value = url
                true
            }
            // The "about:blank" check is a prefix match.
            url.startsWith("https://") || url.startsWith("http://") || url.startsWith("about:blank") -> {
                false
            }
            else -> {
                try {
                    // When no app can handle the intent, the exception is caught and the link is
                    // dropped.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    view?.context?.startActivity(intent)
                } catch (e: Exception) {
                    // the link is dropped when it cannot be opened
                }
                true
            }
        }
    }
}
