// Adapter for androidx.compose.ui.graphics.Outline.Rounded (R8 name s0.J_2): the type and its roundRect as a
// (extension: callers import s0.*).
package s0

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Outline

typealias J_2 = Outline.Rounded

val Outline.Rounded.a: RoundRect get() = roundRect
