/*
 * Records objects whose code has thrown and, when enabled, forwards the throwable to reporting
 * calls; isReported lets callers check whether an object was recorded. Until enabled is set,
 * reportCrash returns without recording anything.
 */
package crash.report

import R6.O_2
import app.platform.j_2
import i7.b_2
import o7.a_2
import java.util.Collections
import java.util.WeakHashMap

object ErrorTracker {

    @JvmField
    var enabled = false

    // Objects whose code has thrown; held weakly so they can still be collected.
    @JvmField
    val reportedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun reportCrash(throwable: Throwable?, owner: Any) {
        if (!enabled) return
        // Adding the same owner again has no effect, and the owner is recorded even when the check
        // below fails.
        reportedObjects.add(owner)

        if (O_2.c()) {
            j_2.m(throwable)
            a_2.p(throwable, b_2.CrashShield).b()
        }
    }

    @JvmStatic
    fun isReported(obj: Any): Boolean {
        // Returns false once a recorded object has been collected and its weak entry cleared.
        return obj in reportedObjects
    }
}
