// Adapter for androidx.compose.ui.focus.FocusManager (R8 name q0.i_2): the type, and moveFocus under R8's
// name e (extension: callers import q0.*). FocusManager has no companion, so R8's static-style
// `q0.i_2.a(fm)` (clearFocus) cannot be named through the type: those lines call fm.clearFocus().
package q0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

typealias i_2 = FocusManager

fun FocusManager.e(direction: Int): Boolean = moveFocus(adapt.Jvm.call(FocusDirection::class.java, "box-impl", direction) as FocusDirection)
