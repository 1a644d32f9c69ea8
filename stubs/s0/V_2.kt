// Adapter for androidx.compose.ui.graphics.SolidColor (R8 name s0.V_2): the type, and `s0.V_2(color)` from a packed colour.
package s0

import androidx.compose.ui.graphics.SolidColor

typealias V_2 = SolidColor

fun V_2(color: Long): SolidColor = SolidColor(adapt.color(color))
