// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager (an AAR, not served): an
// in-process broadcaster; receivers whose filter matches get the intent on the main looper.
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

class LocalBroadcastManager private constructor(private val appContext: Context) {
    private val receivers = CopyOnWriteArrayList<Pair<BroadcastReceiver, IntentFilter>>()

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) { receivers.add(receiver to filter) }

    fun unregisterReceiver(receiver: BroadcastReceiver) { receivers.removeAll { it.first === receiver } }

    /** Queues the intent for every matching receiver; true when one matched. */
    fun sendBroadcast(intent: Intent): Boolean {
        val matched = receivers.filter { it.second.hasAction(intent.action) }
        if (matched.isEmpty()) return false
        Handler(Looper.getMainLooper()).post { matched.forEach { it.first.onReceive(appContext, intent) } }
        return true
    }

    fun sendBroadcastSync(intent: Intent) {
        receivers.filter { it.second.hasAction(intent.action) }.forEach { it.first.onReceive(appContext, intent) }
    }

    companion object {
        // One broadcaster per application (a call with another application's context must not replace it).
        private val instances = java.util.WeakHashMap<Context, LocalBroadcastManager>()

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): LocalBroadcastManager =
            instances.getOrPut(context.applicationContext) { LocalBroadcastManager(context.applicationContext) }
    }
}
