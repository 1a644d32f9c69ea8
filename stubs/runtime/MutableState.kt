// Adapter for androidx.compose.runtime.MutableState under the name runtime.MutableState, with the
// value setter under the name the code calls.
package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) { this.value = value }
