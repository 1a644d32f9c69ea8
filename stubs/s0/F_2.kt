// Adapter for androidx.compose.ui.graphics.LinearGradient (R8 name s0.F_2): the type, and R8's constructor form
// without stops (`s0.F_2(colors, start, end, tileMode)`, offsets and tile mode as their packed values).
package s0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.geometry.Offset

typealias F_2 = LinearGradient

fun F_2(colors: List<Color>, start: Long, end: Long, tileMode: Int): LinearGradient = Brush.linearGradient(
    colors, adapt.Jvm.call(Offset::class.java, "box-impl", start) as Offset, adapt.Jvm.call(Offset::class.java, "box-impl", end) as Offset,
    adapt.Jvm.call(TileMode::class.java, "box-impl", tileMode) as TileMode) as LinearGradient
