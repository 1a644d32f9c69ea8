// Adapter for androidx.compose.ui.graphics.vector.ImageVector (R8 name y0.f_2; used as a type only).
package y0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
