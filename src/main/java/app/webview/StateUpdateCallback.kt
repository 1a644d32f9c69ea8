/*
 * Routes a received string into one ScreenState field chosen by kind: 0 writes result and logs it,
 * and any other value writes pending.
 */
package app.webview

import android.util.Log

class StateUpdateCallback(
    val state: ScreenState,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(slotTime: String) {
        when (kind) {
            0 -> {
                state.result.value = slotTime
                Log.d("AndroidBridge", "slotTime: $slotTime")
            }
            else -> state.pending.value = slotTime
        }
    }
}
