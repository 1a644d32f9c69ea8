// Adapter for androidx.compose.ui.graphics.Path (R8 name s0.M_2): the type, addRoundRect (static-style a) and
// translate(Offset) as h (extensions: callers import s0.*).
package s0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

typealias M_2 = Path

fun Path.Companion.a(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)
fun Path.h(offset: Long) = translate(adapt.Jvm.call(Offset::class.java, "box-impl", offset) as Offset)
