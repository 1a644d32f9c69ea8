// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager: in-process broadcasts,
// delivered on the main looper to the receivers whose filter matches.
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper

class LocalBroadcastManager private constructor(private val appContext: Context) {
    private val receivers = ArrayList<Pair<BroadcastReceiver, IntentFilter>>()
    private val handler = Handler(Looper.getMainLooper())

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        synchronized(receivers) { receivers.add(receiver to filter) }
    }

    fun unregisterReceiver(receiver: BroadcastReceiver) {
        synchronized(receivers) { receivers.removeAll { it.first === receiver } }
    }

    fun sendBroadcast(intent: Intent): Boolean {
        val matching = synchronized(receivers) {
            receivers.filter {
                it.second.match(intent.action, intent.type, intent.scheme, intent.data, intent.categories, "LocalBroadcastManager") >= 0
            }.map { it.first }
        }
        if (matching.isEmpty()) return false
        handler.post { matching.forEach { it.onReceive(appContext, intent) } }
        return true
    }

    companion object {
        private var instance: LocalBroadcastManager? = null

        @JvmStatic
        fun getInstance(context: Context): LocalBroadcastManager = synchronized(this) {
            instance ?: LocalBroadcastManager(context.applicationContext ?: context).also { instance = it }
        }
    }
}
