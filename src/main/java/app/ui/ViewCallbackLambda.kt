/*
 * Bundles a dozen callback adapters into one Function1 type, chosen by the index given at
 * construction. Most branches forward to the wrapped callback. Focus branches report false when
 * focus is lost, and touch branches report false on press and true on release or cancel. One
 * branch tears down a WebView before handing it on, and another formats a map entry as key=value
 * through the callback. Branches that call callback!! throw NullPointerException when built with a
 * null callback; only index 3 checks for null first.
 */
package app.ui

import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.ui.focus.FocusState
import app.forms.FormEncoders
import app.model.ExistingItem

// Each instance runs one of several callback lambdas, chosen by its index.
class ViewCallbackLambda(
    val ignoredParameterIndex: Int,
    val callback: Function1<Any?, Any?>?
) : Function1<Any?, Any?> {

    /**
     * The no-argument form builds the map-entry formatter, using FormEncoders.encodableForm as the
     * encoder.
     */
    constructor() : this(2, FormEncoders.encodableForm)

    override fun invoke(ignored: Any?): Any? {
        // Any index above 10 lands in the else branch, which behaves like focus branches 0, 1, 5,
        // 6 and 7.
        when (ignoredParameterIndex) {
            0 -> {
                val focusState = ignored as FocusState
                // Only losing focus triggers the callback, with false; gaining focus does nothing.
                if (!focusState.hasFocus) {
                    this.callback!!.invoke(false)
                }
                return Unit
            }

            1 -> {
                val focusState = ignored as FocusState
                if (!focusState.hasFocus) {
                    this.callback!!.invoke(false)
                }
                return Unit
            }

            2 -> {
                val entry = ignored as Map.Entry<*, *>
                val encodableForm = this.callback!!
                val key = entry.key as ExistingItem
                val value = entry.value as ExistingItem
                // Key and value go through the same encoder; a key encoding to a and a value
                // encoding to b give a=b, and a null result is concatenated as the text null.
                return (encodableForm.invoke(key) as String?) + "=" + (encodableForm.invoke(value) as String?)
            }

            3 -> {
                val isLoading = ignored as Boolean
                // The only branch that accepts a null callback; in that case it does nothing.
                if (this.callback != null) {
                    this.callback.invoke(isLoading)
                }
                return Unit
            }

            4 -> {
                val webView = ignored as WebView
                // Loading is stopped, history cleared and child views removed before destroy(),
                // and the callback receives the view only after it has been destroyed.
                webView.stopLoading()
                webView.clearHistory()
                webView.removeAllViews()
                webView.destroy()
                this.callback!!.invoke(webView)
                return Unit
            }

            5 -> {
                val focusState = ignored as FocusState
                if (!focusState.hasFocus) {
                    this.callback!!.invoke(false)
                }
                return Unit
            }

            6 -> {
                val focusState = ignored as FocusState
                if (!focusState.hasFocus) {
                    this.callback!!.invoke(false)
                }
                return Unit
            }

            7 -> {
                val focusState = ignored as FocusState
                if (!focusState.hasFocus) {
                    this.callback!!.invoke(false)
                }
                return Unit
            }

            8 -> {
                val event = ignored as MotionEvent
                // Actions 0, 1 and 3 are ACTION_DOWN, ACTION_UP and ACTION_CANCEL. Down reports
                // false, up or cancel reports true, and move or any other action reports nothing.
                when (event.action) {
                    0 -> this.callback!!.invoke(false)
                    1 -> this.callback!!.invoke(true)
                    3 -> this.callback!!.invoke(true)
                }
                // Returning false marks the event as not consumed.
                return false
            }

            9 -> {
                val event = ignored as MotionEvent
                when (event.action) {
                    0 -> this.callback!!.invoke(false)
                    1 -> this.callback!!.invoke(true)
                    3 -> this.callback!!.invoke(true)
                }
                return false
            }

            10 -> {
                val isPressed = ignored as Boolean
                // Forwards the pressed state unchanged, so true means pressed.
                this.callback!!.invoke(isPressed)
                return Unit
            }

            else -> {
                val focusState = ignored as FocusState
                if (!focusState.hasFocus) {
                    this.callback!!.invoke(false)
                }
                return Unit
            }
        }
    }
}
