// Adapter for LocalBroadcastManager (stand-in broadcast.LocalBroadcastManager) under its short name q2.b_2.
package q2

import android.content.Context
import android.content.Intent
import broadcast.LocalBroadcastManager

class b_2(val manager: LocalBroadcastManager) {
    /** sendBroadcast(intent) */
    fun c(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        /** LocalBroadcastManager.getInstance(context) */
        @JvmStatic fun a(context: Context) = b_2(LocalBroadcastManager.getInstance(context))
    }
}
