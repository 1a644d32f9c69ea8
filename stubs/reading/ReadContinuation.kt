// Adapter: the continuation the suspending read takes, kotlin.coroutines' Continuation.
package reading

typealias ReadContinuation = kotlin.coroutines.Continuation<Any?>
