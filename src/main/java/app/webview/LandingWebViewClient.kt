/*
 * Restyles the landing page on each loaded resource and again when loading finishes, then marks
 * the shared state as finished. Link navigation never stays in the WebView.
 */
package app.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView

class LandingWebViewClient : BrowserWebViewClient() {

    /**
     * Runs for each resource, so the stylesheet is injected repeatedly while the page loads.
     */
    override fun onLoadResource(view: WebView?, url: String?) {
        if (view != null) {
            injectStylesheet(view, PageType.LANDING_PAGE)
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        injectStylesheet(view, PageType.LANDING_PAGE)
        state?.uiState?.value = PageFinishedState
    }

    /**
     * Every link is opened through an implicit intent in another app.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A URL with no handling app is ignored.
        try {
            view?.context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        // Returning true keeps the WebView from loading the URL even when no app handled it.
        return true
    }
}
