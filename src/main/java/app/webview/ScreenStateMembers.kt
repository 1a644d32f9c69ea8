package app.webview

import android.graphics.Bitmap
import android.webkit.WebView
import androidx.compose.runtime.MutableState

// ScreenState's observable values under the names its Kotlin callers (web view clients, chrome
// client, factory, bridges, slot booking) read them by.

/** The URL of the page last started. */
@Suppress("UNCHECKED_CAST")
val ScreenState.query: MutableState<String?> get() = `error$delegate` as MutableState<String?>

/** The loading state: [LoadEvent], [LoadingState] or [PageFinishedState]. */
@Suppress("UNCHECKED_CAST")
val ScreenState.uiState: MutableState<WebState> get() = `state$delegate` as MutableState<WebState>

/** The page's title as the page reports it. */
@Suppress("UNCHECKED_CAST")
val ScreenState.selected: MutableState<String?> get() = `errorCode$delegate` as MutableState<String?>

/** The page's icon as the page reports it. */
@Suppress("UNCHECKED_CAST")
val ScreenState.error: MutableState<Bitmap?> get() = `errorMessage$delegate` as MutableState<Bitmap?>

/** The WebView the factory built. */
@Suppress("UNCHECKED_CAST")
val ScreenState.loading: MutableState<WebView?> get() = `webView$delegate` as MutableState<WebView?>

/** Whether the WebView may follow links itself (starts true). */
@Suppress("UNCHECKED_CAST")
val ScreenState.visible: MutableState<Boolean?> get() = `show$delegate` as MutableState<Boolean?>

/** The slot time the page's AndroidBridge.onChange last passed. */
@Suppress("UNCHECKED_CAST")
val ScreenState.result: MutableState<String?> get() = `uploadStatus$delegate` as MutableState<String?>

/** A URL handed back to the screen to act on. */
@Suppress("UNCHECKED_CAST")
val ScreenState.pending: MutableState<String?> get() = `uploadMessage$delegate` as MutableState<String?>
