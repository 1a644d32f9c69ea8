/*
 * Injects a JavaScript helper, downloadBlob, into each page once it finishes loading. The helper
 * fetches a blob URL as a blob, reads it as a data URL and passes the base64 part to the page's
 * Android object. Navigation is never overridden, so links load inside the WebView.
 */
package app.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class BlobDownloadClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Splitting the data URL on commas and taking the second piece keeps only the base64
        // payload after the header.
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
}
