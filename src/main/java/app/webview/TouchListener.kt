/*
 * Adapts either a plain MotionEvent function (kind 0) or a DoubleTapGuard (any other kind) to
 * View.OnTouchListener.
 */
package app.webview

import android.view.MotionEvent
import android.view.View
import gestures.DoubleTapGuard

class TouchListener(private val target: Any, private val kind: Int) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = when (kind) {
        0 -> {
            val fn = target as (MotionEvent) -> Boolean
            fn(event!!)
        }

        else -> {
            val handler = target as DoubleTapGuard
            // Only ACTION_UP updates the guard's timestamp and state. False is returned for every
            // event, so the view still handles it itself.
            if (event!!.action == MotionEvent.ACTION_UP) {
                val timeSinceLastUp = System.currentTimeMillis() - handler.lastUpTime
                if (timeSinceLastUp !in 0..300) {
                    handler.isArmed = false
                }
                handler.clearPending()
                handler.isArmed = true
                handler.lastUpTime = System.currentTimeMillis()
            }
            false
        }
    }
}
