// Adapter for Z.CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap.
package Z

typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap
