/*
 * Builds and configures the WebView for the screen. It takes the supplied factory's WebView or a
 * new one and applies the caller's configurer. It then sets clients, settings, JavaScript bridges,
 * and touch and download handling, and finally publishes the view through bridge.loading.
 */
package app.webview

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher

class WebViewFactory(
    private val factory: ((Context) -> WebView)?,
    private val configurer: (WebView) -> Unit,
    private val layoutParams: FrameLayout.LayoutParams,
    private val bridge: ScreenState,
    private val chromeClient: BrowserChromeClient,
    private val pageClient: BrowserWebViewClient,
    private val allowMultipleWindows: Boolean,
    private val defaultCache: Boolean,
    private val touchHandler: ((MotionEvent) -> Boolean)?,
    private val permissionRequester: ActivityResultLauncher<Array<String>>
) : (Context) -> WebView {

    override fun invoke(context: Context): WebView {
        val webView = factory?.invoke(context) ?: WebView(context)
        // The configurer runs first, so any client or setting it changes is overwritten by the
        // values set below.
        configurer(webView)
        webView.layoutParams = layoutParams
        webView.webChromeClient = chromeClient
        webView.webViewClient = pageClient
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.setOnLongClickListener { true }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false)
        webView.settings.javaScriptEnabled = true
        if (allowMultipleWindows) {
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            webView.settings.setSupportMultipleWindows(true)
        }
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccess = true
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.cacheMode =
            if (defaultCache) {
                WebSettings.LOAD_DEFAULT
            } else {
                WebSettings.LOAD_NO_CACHE
            }
        // Page scripts can reach this object as Android, the name that the downloadBlob helper in
        // BlobDownloadClient calls.
        webView.addJavascriptInterface(DownloadBridge(webView), "Android")
        webView.addJavascriptInterface(
            SlotChangeBridge(ArgumentCallback(bridge, 0)),
            "AndroidBridge"
        )
        // Removes the build segment from the platform agent, turning "Android 13; Device
        // Build/ABC1)" into "Android 13; Device)", then appends the app marker.
        webView.settings.userAgentString =
            webView.settings.userAgentString.replace(" Build/[^)]+".toRegex(), "") +
                " Example-client-android-app"
        if (touchHandler != null) {
            webView.setOnTouchListener(TouchListener(touchHandler, 0))
        }

        // Kind 1 makes DownloadHandler request storage through permissionRequester instead of
        // asking the Activity directly.
        webView.setDownloadListener(
            DownloadHandler(context, webView, permissionRequester, 1)
        )
        // The view is handed to bridge only after all setup is done.
        bridge.loading.value = webView
        return webView
    }
}
