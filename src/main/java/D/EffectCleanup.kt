package D

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/**
 * R8's merged effect result (what a DisposableEffect's body returns), by kind. Kind 7: the code
 * screen's SMS consent effect (ActionLambda kind 15): leaving the screen unregisters the receiver
 * (second) from the context (first) it was registered with. Kinds 6 and 8 (built in the parked
 * ActionLambdaRest.kt) are not written yet and do nothing.
 */
class EffectCleanup(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 7) (first as Context).unregisterReceiver(second as BroadcastReceiver)
    }
}
