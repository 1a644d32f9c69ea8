// Adapter for Z.Z0_2 = androidx.compose.runtime.State.
package Z

typealias Z0_2 = androidx.compose.runtime.State<Any?>
