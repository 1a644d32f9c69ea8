// Adapter for androidx.compose.ui.graphics.drawscope.DrawScope (R8 name u0.d_2): the type, its size as the packed
// value (`g()`), and R8's static `B0` = drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) with the
// $default mask (value parameters only).
package u0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias d_2 = DrawScope

fun DrawScope.g(): Long = adapt.Jvm.callOn(size as Any, "unbox-impl") as Long

fun DrawScope.Companion.B0(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) =
    scope.drawRect(
        brush,
        if (mask and 2 != 0) Offset.Zero else adapt.Jvm.call(Offset::class.java, "box-impl", topLeft) as Offset,
        if (mask and 4 != 0) scope.size else adapt.Jvm.call(Size::class.java, "box-impl", size) as Size,
        if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0) Fill else style ?: Fill,
    )
