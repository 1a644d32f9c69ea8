// Adapter for androidx.compose.ui.unit.IntSize (R8 name f1.j_2): the boxed type and its packed value a
// (extension: callers import f1.*).
package f1

import androidx.compose.ui.unit.IntSize

typealias j_2 = IntSize

val IntSize.a: Long get() = adapt.Jvm.callOn(this as Any, "unbox-impl") as Long
