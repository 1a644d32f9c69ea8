// Adapter for Z.b0_2: Compose runtime's MutableState under its short name.
package Z

typealias b0_2<T> = androidx.compose.runtime.MutableState<T>
