// Stand-in for androidx.activity's IntentSenderRequest: the IntentSender (with fill-in intent and
// flags) that StartIntentSenderForResult launches. Only the members called.
package androidx.activity.result

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender

class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent? = null,
    val flagsMask: Int = 0,
    val flagsValues: Int = 0,
) {
    class Builder(private val intentSender: IntentSender) {
        constructor(pendingIntent: PendingIntent) : this(pendingIntent.intentSender)

        fun build() = IntentSenderRequest(intentSender)
    }
}
