// Adapter for x0.b_2 = androidx.compose.ui.graphics.painter.Painter.
package x0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
