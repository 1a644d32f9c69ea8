// Adapter for androidx.compose.ui.graphics.drawscope.DrawScope (R8 name u0.d_2): the type, its size as the packed
// value (`g()`), and R8's static `B0` = drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) with the
// $default mask (value parameters only); `C0` = drawRoundRect and `B` = drawCircle likewise, `e0` = a dp value to px.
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

/** Density.toPx of a dp value (R8's inherited e0). */
fun DrawScope.e0(dp: Float): Float = with(this) { androidx.compose.ui.unit.Dp(dp).toPx() }

/** R8's static C0 = drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode) with the
 *  $default mask (value parameters only; the code passes 246: color and cornerRadius given, style as passed when its bit is clear). */
fun DrawScope.Companion.C0(scope: DrawScope, color: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
    scope.drawRoundRect(
        color = adapt.Jvm.call(androidx.compose.ui.graphics.Color::class.java, "box-impl", color) as androidx.compose.ui.graphics.Color,
        cornerRadius = adapt.Jvm.call(androidx.compose.ui.geometry.CornerRadius::class.java, "box-impl", cornerRadius) as androidx.compose.ui.geometry.CornerRadius,
        style = if (mask and 16 != 0) Fill else style ?: Fill,
    )

/** R8's static B = drawCircle(color, radius, center, alpha, style, colorFilter, blendMode) with the $default mask
 *  (value parameters only; the code passes 120: color, radius and center given, style as passed when its bit is clear). */
fun DrawScope.Companion.B(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
    scope.drawCircle(
        color = adapt.Jvm.call(androidx.compose.ui.graphics.Color::class.java, "box-impl", color) as androidx.compose.ui.graphics.Color,
        radius = if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
        center = if (mask and 4 != 0) scope.center else adapt.Jvm.call(Offset::class.java, "box-impl", center) as Offset,
        style = if (mask and 16 != 0) Fill else style ?: Fill,
    )
