// Adapter for okhttp3.internal.Util (R8 name Oc.i_2): checkDuration("timeout", ...) and discard(source, 100 ms).
package Oc

import okhttp3.internal.discard
import java.util.concurrent.TimeUnit

object i_2 {
    @JvmStatic fun b(duration: Long, unit: TimeUnit): Int = okhttp3.internal.checkDuration("timeout", duration, unit)
    @JvmStatic fun d(source: okio.Source, unit: TimeUnit): Boolean = source.discard(100, unit)
}
