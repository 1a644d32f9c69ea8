// Adapter for Z.e_2 = androidx.compose.runtime.Applier (only tested with `is`).
package Z

typealias e_2 = androidx.compose.runtime.Applier<*>
