/*
 * A suspend block over a CoroutineScope that, unless skipNavigation is set, waits three seconds
 * and then either hands a true flag back to the previous screen or opens home. invoke builds a
 * fresh copy bound to the given continuation and runs it. The wait later resumes that same object,
 * and its label sends invokeSuspend straight on to navigation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webinar.ui

import androidx.navigation.NavController
import app.ui.NavigationCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class DelayedNavigation(
    private val skipNavigation: Boolean,
    private val resultKey: String?,
    private val navController: NavController,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayedNavigation(skipNavigation, resultKey, navController, completion as Continuation<Any?>)

    override fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0 as CoroutineScope, p1 as Continuation<*>) as DelayedNavigation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                if (skipNavigation) {
                    return Unit
                }
                // label is set before the delay starts, so the resume that follows the wait enters
                // branch 1 instead of starting over.
                label = 1
                val wait: suspend () -> Unit = { delay(3000L) }
                if (wait.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> result.getOrThrow()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val str: String? = resultKey
        if (str != null) {
            // With a key, true is stored under it on the previous back-stack entry, if there is
            // one, and the stack is popped even when there is none.
            navController.previousBackStackEntry?.savedStateHandle?.set(str, true)
            navController.popBackStack()
        } else {
            navController.navigate("home", NavigationCallback(navController, 15))
        }
        return Unit
    }
}
