// Adapter for Z.o0_2 = androidx.compose.runtime.CompositionLocalMap.
package Z

typealias o0_2 = androidx.compose.runtime.CompositionLocalMap
