/*
 * Forwards each slot-time string from page script to the callback unchanged.
 */
package app.webview

import android.webkit.JavascriptInterface

class SlotChangeBridge(private val callback: StateUpdateCallback) {

    @JavascriptInterface
    fun onChange(slotTime: String) {
        callback(slotTime)
    }
}
