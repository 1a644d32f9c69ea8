// Adapter for Z.k0_2 = the runtime's snapshot state class, seen through androidx.compose.runtime.MutableState.
package Z

typealias k0_2 = androidx.compose.runtime.MutableState<Any?>
