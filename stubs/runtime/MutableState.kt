// Adapter for androidx.compose.runtime.MutableState under the name runtime.MutableState.
package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
