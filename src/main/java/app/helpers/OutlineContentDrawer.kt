/*
 * Draws the border that DashedBorderDrawer prepares, reading the Ref boxes it filled: outline
 * holds the dashed stroke, clipShape the inset outline, fillPath the outline path, strokeWidth the
 * inset and strokePath the inset path. With no stroke only it.b() runs. With both clipShape and
 * fillPath it makes two guarded passes: one through fillPath, shifted by the inset, then one
 * bounded by the drawing size with a freshly built dash. Otherwise it draws one rectangle inset by
 * half the stroke.
 */
package app.helpers

import K0.M_2
import android.graphics.DashPathEffect
import kotlin.jvm.internal.Ref
import androidx.compose.ui.graphics.Outline
import s0.K_2
import s0.V_2
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.geometry.Size

class OutlineContentDrawer(
    val outline: Ref.ObjectRef<Any?>, val clipShape: Ref.ObjectRef<Any?>, val fillPath: Ref.ObjectRef<Any?>,
    fillBrush: V_2, val strokeWidth: Ref.FloatRef, val strokePath: Ref.ObjectRef<Any?>,
    val outlineShape: K_2, val cornerRadiusX: Float, val cornerRadiusY: Float
) : Function1<Any?, Any?> {
    val fillBrush: Brush = fillBrush

    override fun invoke(p1: Any?): Any? {
        val it = p1 as M_2
        it.b()
        val stroke = outline.element
        if(stroke != null)
        {
            val fillShape = clipShape.element
            val drawShape = it.d
            if(fillShape != null && fillPath.element != null)
            {
                // Rounded inset outlines for which S6.n_2.p holds are drawn as round rects. Others
                // go through the inset path, which DashedBorderDrawer builds only in that other
                // case.
                val hasConvexCornerRadius = (fillShape is Outline.Rounded) && S6.n_2.p(fillShape.roundRect)

                // Clip to the outline path and fill the inner shape
                val context = drawShape.e
                val previousSize = context.M()
                context.C().i()
                // If drawing throws, the saved state is restored with r2.a_2.A before the error
                // escapes, matching the q() and d0 pair used on success.
                try {
                    val transform = context.e as g4.n_2
                    (transform.e as f4.k).C().h(fillPath.element as s0.M_2, 1)
                    if (hasConvexCornerRadius) {
                        // The shift by the inset on both axes applies only to the round-rect case,
                        // because the inset path already carries that offset.
                        transform.H(strokeWidth.element, strokeWidth.element)
                    }
                    if(hasConvexCornerRadius) {
                        val bounds = (clipShape.element as Outline.Rounded).roundRect
                        u0.d_2.A0(it, fillBrush, S6.g_2.c(bounds.a, bounds.b), U6.e_2.d(bounds.b(), bounds.a()),
                            bounds.e, outline.element as u0.e_2, 208)
                    }
                    else {
                        val path = strokePath.element
                        if (path != null) {
                            u0.d_2.t(it, path as s0.M_2, fillBrush, 0.0f, outline.element as u0.e_2, 52)
                        }
                    }
                } catch (e: Throwable) {
                    r2.a_2.A(context, previousSize)
                    throw e
                }
                context.C().q()
                context.d0(previousSize)

                // Draw the dashed border clipped to the drawing bounds
                val width = Size(drawShape.g()).width
                val height = Size(drawShape.g()).height
                val borderContext = drawShape.e
                val renderSize = borderContext.M()
                borderContext.C().i()
                try {
                    (borderContext.e as g4.n_2).u(0f, 0f, width, height, 1)
                    if (hasConvexCornerRadius) {
                        val bounds = (outlineShape as Outline.Rounded).roundRect
                        val topLeft = S6.g_2.c(bounds.a, bounds.b)
                        val size = U6.e_2.d(bounds.b(), bounds.a())
                        val cornerRadius = bounds.e
                        // cornerRadiusX and cornerRadiusY carry DashedBorderDrawer's dash and gap
                        // lengths, converted here through e0.
                        val effect = DashPathEffect(floatArrayOf(it.e0(cornerRadiusX), it.e0(cornerRadiusY)), 0f)
                        u0.d_2.A0(it, fillBrush, topLeft, size, cornerRadius, u0.h_2(0.0f, 0.0f, 0, 0, s0.j_2(effect), 14), 208)
                    } else {
                        val path = fillPath.element as s0.M_2
                        val effect = DashPathEffect(floatArrayOf(it.e0(cornerRadiusX), it.e0(cornerRadiusY)), 0f)
                        u0.d_2.t(it, path, fillBrush, 0.0f, u0.h_2(0.0f, 0.0f, 0, 0, s0.j_2(effect), 14), 52)
                    }
                } finally {
                    // finally restores the state whether the pass succeeds or fails.
                    r2.a_2.A(borderContext, renderSize)
                }
                return Unit
            }

            val borderStroke = (stroke as u0.h_2).a
            // Borders without inset data are offset by half the stroke's a value and shrunk by all
            // of it: 4 on a 100 × 50 area gives origin (2, 2) and size 96 × 46.
            val half = borderStroke / 2
            val clipRect = S6.g_2.c(half, half)
            val inclineOutlineSize = U6.e_2.d(Size(drawShape.g()).width - borderStroke, Size(drawShape.g()).height - borderStroke)
            u0.d_2.B0(it, fillBrush, clipRect, inclineOutlineSize, 0.0f, outline.element as u0.e_2, 104)
        }
        return Unit
    }
}
