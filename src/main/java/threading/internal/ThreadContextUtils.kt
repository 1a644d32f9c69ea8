package threading.internal

import contextstate.ContextStateElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import markers.Marker

/**
 * Sentinel for a context with no thread elements; callers compare it by identity.
 */
@JvmField
val noThreadElements = Marker("NO_THREAD_ELEMENTS", 11)

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // Nothing was installed, so nothing is restored.
    if (oldState === noThreadElements) {return}
    if (oldState is AuthStateUpdateAction) {
        // 요소들을 역순으로 복원
        val elements = oldState.elements
        // Restores in reverse of the update order, so each element sees the state it left behind.
        for (i in elements.size - 1 downTo 0) {
            elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, findThreadElement) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

fun countThreadElements(context: CoroutineContext): Any {
    // Folding with threadContextSize from 0 yields the element count.
    return context.fold(0, threadContextSize)!!
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    var oldState = oldState
    // 상태가 없으면 요소 수를 먼저 센다
    if (oldState == null) {oldState = countThreadElements(context)}
    // Count 0 gives the sentinel, any other count gathers per-element state via putUtf8, and a
    // single element returns its own previous state, which restoreThreadContext hands back to it.
    return when {
        oldState === 0 -> noThreadElements

        oldState is Int -> {
            context.fold(AuthStateUpdateAction(oldState, context), putUtf8)
        }

        else -> {
            (oldState as ContextStateElement).updateThreadContext(context)
        }
    }
}
