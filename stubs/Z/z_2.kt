// Adapter for androidx.compose.runtime.ProvidableCompositionLocal under R8's name Z.z_2 (used raw, as a type only).
package Z

typealias z_2 = androidx.compose.runtime.ProvidableCompositionLocal<Any?>
