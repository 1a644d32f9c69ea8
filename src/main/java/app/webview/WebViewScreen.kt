package app.webview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import hosts.ActivityHost

/**
 * The learning platform's pages (lms_webview_screen): [url] in a WebView with the download and
 * slot bridges, the LMS page client (app links and payment results handed back through the
 * state's title) and the chrome client (file chooser, camera and microphone, pop-up windows); a
 * progress bar while a page loads. [isBackNavigation] lets Back step through the page's history.
 * The gateway's return address (tpl://paymentSuccess) closes the page and leaves "PaymentSuccess"
 * in the opener's saved state, where the payments list and home read it.
 */
@Composable
fun WebViewScreen(
    navController: NavController,
    url: String,
    isBackNavigation: Boolean,
    enableCaching: Boolean,
    allowMultipleWindow: Boolean,
    cacheKey: String?,
) {
    val context = LocalContext.current
    val state = remember(url) { ScreenState(Url(url, emptyMap())) }
    val client = remember { DownloadWebViewClient() }
    val chromeClient = remember { BrowserChromeClient(context as? ActivityHost) }
    val handedBack = state.title
    LaunchedEffect(handedBack) {
        if (handedBack?.startsWith("tpl://paymentSuccess") == true) {
            navController.previousBackStackEntry?.savedStateHandle?.set("PaymentSuccess", true)
            navController.popBackStack()
        }
    }
    WebPageContent(state, isBackNavigation, allowMultipleWindow, enableCaching, true, client, chromeClient)
}

/** A page with its loading bar; shared by the LMS screen and the plain page screen. */
@Composable
fun WebPageContent(
    state: ScreenState,
    captureBackPresses: Boolean,
    allowMultipleWindows: Boolean,
    enableCaching: Boolean,
    enableRedirection: Boolean,
    client: BrowserWebViewClient,
    chromeClient: BrowserChromeClient,
) {
    Column(Modifier.fillMaxSize()) {
        val loading = state.uiState.value
        if (loading is LoadingState) {
            LinearProgressIndicator(progress = { loading.progress }, modifier = Modifier.fillMaxWidth())
        }
        WebViewScaffold(
            state,
            Modifier.fillMaxSize(),
            captureBackPresses = captureBackPresses,
            allowMultipleWindows = allowMultipleWindows,
            enableCaching = enableCaching,
            enableRedirection = enableRedirection,
            client = client,
            chromeClient = chromeClient,
        )
    }
}
