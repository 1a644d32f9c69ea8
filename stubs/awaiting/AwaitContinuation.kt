// Adapter for kotlinx.coroutines' CancellableContinuation under the name the code gives it.
package awaiting

typealias AwaitContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
