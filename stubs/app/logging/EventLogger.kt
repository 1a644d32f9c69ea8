// Stand-in for Facebook's AppEventsLogger implementation: events are kept in memory (no Facebook
// backend).
package app.logging

import android.os.Bundle

class EventLogger {
    val sentEvents: MutableList<Pair<String, Bundle>> = java.util.Collections.synchronizedList(ArrayList())

    fun send(params: Bundle, eventName: String) {
        sentEvents.add(eventName to params)
    }
}
