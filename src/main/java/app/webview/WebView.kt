@file:JvmName("WebViewKt")

package app.webview

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.ResultContract

/**
 * A WebView in the composition, in the space it is given: see [WebViewContent].
 */
@Composable
fun WebViewScaffold(
    state: ScreenState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewController = rememberWebViewController(),
    onCreated: (WebView) -> Unit = {},
    onDispose: (WebView) -> Unit = {},
    allowMultipleWindows: Boolean = false,
    enableCaching: Boolean = true,
    enableRedirection: Boolean = true,
    client: BrowserWebViewClient = remember { BrowserWebViewClient() },
    chromeClient: BrowserChromeClient = remember { BrowserChromeClient(null) },
    factory: ((Context) -> WebView)? = null,
    touchHandler: ((MotionEvent) -> Boolean)? = null,
) {
    // The first commit's content (ResponsiveLayoutContent): the page matches a fixed side of the box and wraps an open one.
    BoxWithConstraints(modifier) {
        ResponsiveLayoutContent(
            state, captureBackPresses, navigator, onCreated, onDispose, allowMultipleWindows, enableCaching,
            enableRedirection, client, chromeClient, factory, touchHandler
        ).invoke(this, currentComposer, 0)
    }
}

/**
 * Builds the WebView once through [WebViewFactory] (settings, bridges, clients, download
 * listener), loads what [state] holds (a [Url] or [Data]) whenever it changes, and carries out
 * [navigator]'s load and reload commands. [enableRedirection] lets the page client follow links.
 */
@Composable
fun WebViewContent(
    state: ScreenState,
    layoutParams: FrameLayout.LayoutParams,
    modifier: Modifier,
    captureBackPresses: Boolean,
    navigator: WebViewController,
    onCreated: (WebView) -> Unit,
    onDispose: (WebView) -> Unit,
    allowMultipleWindows: Boolean,
    enableCaching: Boolean,
    enableRedirection: Boolean,
    client: BrowserWebViewClient,
    chromeClient: BrowserChromeClient,
    factory: ((Context) -> WebView)?,
    touchHandler: ((MotionEvent) -> Boolean)?,
) {
    val context = LocalContext.current
    val webView = state.loading.value
    webView?.let { view ->
        LaunchedEffect(view, navigator) { navigationStateCoroutine(navigator, view) }
        LaunchedEffect(view, state) { flowCollectionCoroutine(state, view) }
    }
    state.visible.value = enableRedirection
    client.state = state
    client.navigationState = navigator
    chromeClient.state = state
    val permissionRequester = remember(context) { StoragePermissionRequester(context) }
    AndroidView(
        factory = WebViewFactory(
            factory, onCreated, layoutParams, state, chromeClient, client, allowMultipleWindows, enableCaching,
            touchHandler, permissionRequester
        ),
        modifier = modifier,
        onRelease = { onDispose(it) },
    )
}

@Composable
fun rememberWebViewController(): WebViewController {
    val scope = rememberCoroutineScope()
    return remember(scope) { WebViewController(scope) }
}

/** Asks the activity showing the page for the storage permissions a download needs. */
private class StoragePermissionRequester(private val context: Context) : ActivityResultLauncher<Array<String>>() {
    @Suppress("UNCHECKED_CAST")
    override val contract: ActivityResultContract<Array<String>, *> = ResultContract(1) as ActivityResultContract<Array<String>, *>

    override fun launch(input: Array<String>, options: ActivityOptionsCompat?) {
        (context as? Activity)?.let { ActivityCompat.requestPermissions(it, input, 1001) }
    }

    override fun unregister() {}
}
