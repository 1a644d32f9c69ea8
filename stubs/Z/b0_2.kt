// Adapter for androidx.compose.runtime.MutableState under its short name Z.b0_2.
package Z

typealias b0_2<T> = androidx.compose.runtime.MutableState<T>
