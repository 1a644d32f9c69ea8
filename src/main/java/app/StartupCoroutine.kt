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

/**
 * Suspend lambda that captures only application; the scope argument passed to create is ignored.
 */
class StartupCoroutine(
    val application: MyApplication,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<*>, Any?> {

    /**
     * 0 runs the single step and 1 resumes after that step suspended.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StartupCoroutine(application, completion) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return (create(p1, p2) as StartupCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // invoke passes Result.success(Unit), so a first entry throws only if it is handed
                // a failed result.
                result.getOrThrow()
                val key = Pa.StartupSessionKeys.H
                // The label is set before the call so that a suspended step resumes in branch 1
                // and does not repeat the removal of key H.
                label = 1
                if (a.a_2.k(Pa.SessionDataStoreAccess.a(application), Pa.RemovePreferenceEdit(key, null), this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // A failure delivered when the step resumes is rethrown here; on success the coroutine
            // completes with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
