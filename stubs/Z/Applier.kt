// Adapter for Z.Applier = androidx.compose.runtime.Applier.
package Z

typealias Applier<N> = androidx.compose.runtime.Applier<N>
