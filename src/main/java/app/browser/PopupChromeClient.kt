package app.browser

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome client of a window a page opened (window.open): when the page closes it, the window's
 * WebView is taken out of the view that holds it. [parent] is the opening page's chrome client.
 */
class PopupChromeClient(val parent: WebChromeClient, val kind: Int) : WebChromeClient() {
    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        (window?.parent as? ViewGroup)?.removeView(window)
        window?.destroy()
    }
}
