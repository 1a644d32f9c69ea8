// Adapter for androidx.compose.ui.geometry.Rect (R8 name r0.c_2): the type, its edges a..d and translate(Offset)
// as i (extensions: callers import r0.*).
package r0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

typealias c_2 = Rect

val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
fun Rect.i(offset: Long): Rect = translate(adapt.Jvm.call(Offset::class.java, "box-impl", offset) as Offset)
