package app.counselling.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.webview.BrowserChromeClient
import app.webview.BrowserWebViewClient
import app.webview.ScreenState
import app.webview.Url
import app.webview.WebPageContent
import hosts.ActivityHost

/**
 * A plain web page (webview_screen): [url] in a WebView with the page client; with
 * [enableRedirection] off, links the page follows are not loaded.
 */
@Composable
fun WebPageScreen(
    navController: NavController,
    url: String,
    enableRedirection: Boolean,
    enableCaching: Boolean,
    cacheKey: String?,
) {
    val context = LocalContext.current
    val state = remember(url) { ScreenState(Url(url, emptyMap())) }
    val client = remember { BrowserWebViewClient() }
    val chromeClient = remember { BrowserChromeClient(context as? ActivityHost) }
    WebPageContent(state, true, false, enableCaching, enableRedirection, client, chromeClient)
}
