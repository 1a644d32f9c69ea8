/*
 * Queues WebView commands from any coroutine and plays them on the main thread into one WebView.
 * launchLoad and emitReload emit into a shared flow that loadWebView collects.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewController(private val scope: CoroutineScope) {

    /**
     * With replay = 1 the latest event is kept, so a load emitted before loadWebView starts
     * collecting is still delivered.
     */
    private val events = MutableSharedFlow<Any>(replay = 1)

    val loading: MutableState<Boolean> = mutableStateOf(false)
    val failed: MutableState<Boolean> = mutableStateOf(false)

    fun launchLoad(url: String, headers: Map<String, String> = emptyMap()) {
        scope.launch { events.emit(LoadUrl(url, headers)) }
    }

    /**
     * Collecting a shared flow never completes, so this call suspends until its coroutine is
     * cancelled.
     */
    suspend fun loadWebView(webView: WebView): Nothing = withContext(Dispatchers.Main) {
        events.collect { event ->
            when (event) {
                is LoadUrl -> webView.loadUrl(event.url, event.headers)
                is ReloadEvent -> webView.reload()
            }
        }
    }

    fun emitReload() {
        scope.launch { events.emit(ReloadEvent) }
    }
}
