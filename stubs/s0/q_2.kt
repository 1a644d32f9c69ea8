// Adapter for androidx.compose.ui.graphics.Brush (R8 name s0.q_2; used as a type only).
package s0

typealias q_2 = androidx.compose.ui.graphics.Brush
