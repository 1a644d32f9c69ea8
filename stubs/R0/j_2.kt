// Adapter for androidx.compose.ui.semantics.SemanticsPropertyReceiver (R8 name R0.j_2; used as a type only).
package R0

typealias j_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
