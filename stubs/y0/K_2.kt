// Adapter for y0.K_2 = androidx.compose.ui.graphics.vector.VectorPainter.
package y0

typealias K_2 = androidx.compose.ui.graphics.vector.VectorPainter
