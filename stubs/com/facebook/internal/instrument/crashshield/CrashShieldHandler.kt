// Stand-in for the Facebook SDK's CrashShieldHandler: no object is marked as crashing, and a
// throwable handed over is logged.
package com.facebook.internal.instrument.crashshield

import android.util.Log

object CrashShieldHandler {
    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = false

    @JvmStatic
    fun handleThrowable(e: Throwable, o: Any) {
        Log.w("CrashShieldHandler", "error in $o", e)
    }
}
