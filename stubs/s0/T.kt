// Adapter for androidx.compose.ui.graphics.Shape under R8's name s0.T (used as a type only).
package s0

typealias T = androidx.compose.ui.graphics.Shape
