/*
 * Continuation state object for WebViewController.loadWebView. It keeps the last resumed result
 * and a label. On resume it stores the result, sets the label's sign bit and calls loadWebView
 * again with a null WebView and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.webview

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation(
    val owner: WebViewController,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0.toInt()

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumed call for the suspending function
        label = label or Integer.MIN_VALUE
        // The bound reference is cast to a two-argument function so the continuation can be passed
        // in explicitly.
        @Suppress("UNCHECKED_CAST")
        return (owner::loadWebView as Function2<android.webkit.WebView?, Continuation<Any?>, Any?>)(null, this)
    }

}
