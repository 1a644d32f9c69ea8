package app.webview

/** A command sent through [WebViewController] to the WebView it drives: [LoadUrl] or [ReloadEvent]. */
interface ViewEvent

object ReloadEvent : ViewEvent

/** The headers sent with a [LoadUrl], under the name the controller reads. */
val LoadUrl.headers: Map<String, String> get() = additionalHttpHeaders

/** The slot bridge's callback under the name the WebView factory builds it by. */
typealias ArgumentCallback = StateUpdateCallback
