// Adapter for androidx.compose.runtime.MutableState under the name Z.MutableState.
package Z

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
