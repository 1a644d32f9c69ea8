package app.callbacks

import kotlin.coroutines.CoroutineContext

/**
 * Wraps a whole context as one element, so folding reaches this wrapper and never the wrapped
 * context's elements.
 */
class CallContextElement(@JvmField val callContext: CoroutineContext) : CoroutineContext.Element {
    /** Key under which this element is stored in a coroutine context. */
    companion object Key : CoroutineContext.Key<CallContextElement>

    /** Returns [Key]. */
    override val key: CoroutineContext.Key<*>
        get() = Key
    
    /** Invokes [operation] on this element. */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
            operation(initial, this)
}
