// Adapter for androidx.compose.ui.unit.Dp (R8 name f1.e_2): the boxed type, its value (d)
// and equality (a) (extensions: callers import f1.*).
package f1

import androidx.compose.ui.unit.Dp

typealias e_2 = Dp

val Dp.d: Float get() = value
fun Dp.Companion.a(a: Number, b: Number): Boolean = a.toFloat() == b.toFloat()
// A boxed Dp for Java callers (Java can't reach Dp's constructor): f1.E_2Kt.box(value).
fun box(value: Float): Any = Dp(value)
