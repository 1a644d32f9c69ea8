// Stand-in for Facebook's AppEventsLogger (the public wrapper around its logger).
package app.sorting

import android.content.Context
import app.logging.EventLogger

class EventSender(context: Context) {
    @JvmField
    val logger: Any = EventLogger()
}
