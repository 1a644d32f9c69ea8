package main

/**
 * The per-value step of MainActivity.trackLoginScreen's sign-out flow: the flow is run for its
 * effect, so a value needs no handling here.
 */
class ActionCallback2(private val kind: Int, private val continuation: kotlin.coroutines.Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
    }
}
