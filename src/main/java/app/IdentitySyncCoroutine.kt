// Kotlin's coroutine base class is internal to the standard library; the suppression reaches it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app

import com.dorreren.MyApplication
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import tc.O_2
import kotlinx.coroutines.Dispatchers
import Vb.f_2

/**
 * Suspend lambda whose create builds a fresh instance with the same application and
 * identityManager, and whose invoke starts that instance with a successful Unit result.
 * invokeSuspend then runs once or twice, depending on whether the awaited call suspends.
 */
class IdentitySyncCoroutine(
    val application: MyApplication,
    val identityManager: f_2,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<*>, Any?> {

    /**
     * Resume point: 0 before the awaited call and 1 after it. Any other value is rejected with
     * IllegalStateException.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return IdentitySyncCoroutine(application, identityManager, completion) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return (create(p1, p2) as IdentitySyncCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        // A failed resume throws here, before either branch runs.
        var result: Any? = result.getOrThrow()
        when (label) {
            0 -> {
                // The label is set before the call so that, if the call suspends, the next
                // invokeSuspend enters branch 1 and receives the call's outcome as result.
                this.label = 1
                result = O_2.t(Dispatchers.Default, Cb.AdvertisingIdLookup(application, null), this)
                if (result == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // On a resumed pass, result already holds the awaited value, unwrapped by getOrThrow
            // above.
            1 -> Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A null result stores nothing. A string equal to the stored "bnc_identity" value is not
        // written again, so only a changed value updates f_2.u and the preference.
        val str = result as String?
        if (str != null) {
            val prefs = identityManager.b
            if (str != prefs.F("bnc_identity")) {
                f_2.u = str
                prefs.M("bnc_identity", str)
            }
        }
        return Unit
    }
}
