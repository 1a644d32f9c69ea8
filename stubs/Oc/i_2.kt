// Adapter for okhttp3.internal.Util (merged facade) under its short name Oc.i_2.
package Oc

object i_2 {
    /** checkDuration(name, duration, unit): the duration in ms as an Int (R8 dropped the name). */
    @JvmStatic fun b(duration: Long, unit: java.util.concurrent.TimeUnit): Int {
        require(duration >= 0) { "timeout < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "timeout too large." }
        require(millis != 0L || duration <= 0) { "timeout too small." }
        return millis.toInt()
    }
}
