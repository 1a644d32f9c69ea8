package app.callbacks

import app.webview.ScreenState

/**
 * The value a snapshot flow watches, read when the flow asks for it: kind 10 (the web view's
 * content collector, app.webview.flowCollectionCoroutine) reads the page state's content to load
 * (a Url or Data).
 */
class DeferredResolver(private val state: ScreenState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.`trigger$delegate`.value
}
