// Adapter for R8's merge of kotlinx.coroutines BuildersKt + ExceptionsKt (tc.O_2): launch, withContext and
// CancellationException(message, cause); t also with an explicit continuation. The block is the
// code's own suspend-lambda class (a Function2).
package tc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object O_2 {
    // launch$default(scope, context, start, block, mask): scope.launch(block = block)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun o(scope: CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any?, mask: Int): Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    suspend fun t(context: CoroutineContext, block: Any?): Any? = withContext(context, block as suspend CoroutineScope.() -> Any?)
    /** t with the block written as a lambda in place (the enrol form's profile sync). */
    suspend fun t(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = withContext(context, block)
    // The same withContext called from a hand-written coroutine with its continuation.
    @Suppress("UNCHECKED_CAST")
    @JvmName("tWithContinuation")
    fun t(context: CoroutineContext, block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { t(context, block) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    @JvmStatic fun a(message: String?, cause: Throwable?): java.util.concurrent.CancellationException = kotlinx.coroutines.CancellationException(message, cause)
}
