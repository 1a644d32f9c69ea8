// Adapter for Z.g0_2: Compose runtime's MutableFloatState under its short name.
package Z

typealias g0_2 = androidx.compose.runtime.MutableFloatState
