/*
 * Builds one of two draw callbacks, chosen by the constructor used. Variant 0 runs in the
 * drawWithCache block that DashedBorderModifier installs: it takes the shape's outline and builds
 * a dashed stroke. Unless the outline is I_2, it also builds an inset outline and paths. It keeps
 * all of these in Ref boxes and passes them to an OutlineContentDrawer through scope.b. Variant 1
 * draws the first image five times in a row, then a LayeredDotsDrawer overlay of the second image
 * in a saved layer.
 */
package app.helpers

import android.graphics.DashPathEffect
import app.ui2.LayeredDotsDrawer
import kotlin.jvm.internal.Ref
import s0.H_2
import s0.I_2
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import s0.M_2
import s0.N_2
import s0.T
import s0.V_2
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Draw lambdas sharing one class: [variant] 0 builds the cached dashed border,
 * any other value draws a row of five images with a layered overlay on top.
 */
class DashedBorderDrawer : Function1<Any?, Any?> {
    val variant: Int
    val amount: Float
    val first: Any
    val second: Any
    val firstLength: Float
    val secondLength: Float

    /**
     * Variant 1: amount is the rating given to the overlay, first and second are the row and
     * overlay images, firstLength is the gap between images and secondLength is the image size
     * passed through e0.
     */
    constructor(amount: Float, first: s0.g_2, second: s0.g_2, firstLength: Float, secondLength: Float) {
        variant = 1
        this.amount = amount
        this.first = first
        this.second = second
        this.firstLength = firstLength
        this.secondLength = secondLength
    }

    /**
     * Variant 0: amount is the border width, firstLength and secondLength are the dash and gap
     * lengths, and second is the brush later handed to OutlineContentDrawer.
     */
    constructor(first: RoundedCornerShape, amount: Float, firstLength: Float, secondLength: Float, second: V_2) {
        variant = 0
        this.first = first
        this.amount = amount
        this.firstLength = firstLength
        this.secondLength = secondLength
        this.second = second
    }

    override fun invoke(p1: Any?): Any? {
        val second = this.second
        val first = this.first
        when (variant) {
            0 -> {
                val scope = p1 as p0.c_2
                val size = scope.d.g()
                val layoutDirection = scope.d.getLayoutDirection()
                val shape = first as T
                val outline = shape.h(size, layoutDirection, scope)

                val width = amount
                // A width for which f1.e_2.a(width, 0) holds becomes 1.0f; any other width is
                // multiplied by scope.a().
                val appliedWidth = if (f1.e_2.a(width, 0.0f)) 1.0f else width * scope.a()
                // These boxes are shared with OutlineContentDrawer. If the width or the smaller
                // side is not positive they stay empty, and it then only calls it.b().
                val dashedStroke = Ref.ObjectRef<Any?>()
                val insetOutline = Ref.ObjectRef<Any?>()
                val outlinePath = Ref.ObjectRef<Any?>()
                val inset = Ref.FloatRef()
                val insetPath = Ref.ObjectRef<Any?>()
                val dash = firstLength
                val gap = secondLength

                if (appliedWidth > 0f && Size(scope.d.g()).minDimension > 0f) {
                    if (outline is I_2) {
                        // I_2 outlines get only a stroke at the applied width, leaving the other
                        // boxes null so OutlineContentDrawer takes its single-rectangle fallback.
                        val effect = DashPathEffect(floatArrayOf(scope.a() * dash, scope.a() * gap), 0f)
                        dashedStroke.element = u0.h_2(appliedWidth, 0.0f, 0, 0, s0.j_2(effect), 14)
                    } else {
                        // The stroke is 1.2 times the width and the inset is the width minus half
                        // the stroke: width 10 gives stroke 12 and inset 10 − 6 = 4, so the inner
                        // outline is 8 smaller in each dimension.
                        val strokeWidth = appliedWidth * 1.2f
                        inset.element = appliedWidth - strokeWidth / 2f
                        // Outline shrunk by the inset on every side
                        insetOutline.element = shape.h(
                            U6.e_2.d(Size(scope.d.g()).width - inset.element * 2f, Size(scope.d.g()).height - inset.element * 2f),
                            scope.d.getLayoutDirection(), scope
                        )
                        val effect = DashPathEffect(floatArrayOf(scope.a() * dash, scope.a() * gap), 0f)
                        dashedStroke.element = u0.h_2(strokeWidth, 0.0f, 0, 0, s0.j_2(effect), 14)

                        // Outlines that are neither rounded nor H_2 leave this null, which makes
                        // OutlineContentDrawer skip its two-pass drawing.
                        outlinePath.element = if (outline is Outline.Rounded) {
                            N_2.j().also {
                                M_2.a(it, outline.roundRect)
                            }
                        } else if (outline is H_2) {
                            outline.a
                        }
                        else
                            null

                        val inner = insetOutline.element
                        // When S6.n_2.p holds for a rounded inset outline no path is built,
                        // because OutlineContentDrawer draws that case as a round rect.
                        insetPath.element = if (inner is Outline.Rounded && !S6.n_2.p(inner.roundRect)) {
                            N_2.j().also {
                                M_2.a(it, inner.a)
                                it.h(S6.g_2.c(inset.element, inset.element))
                            }
                        } else if (inner is H_2) {
                            // The source path is copied into a new one shifted by (inset, inset);
                            // a source that is not s0.i_2 throws instead.
                            val renderPath = N_2.j()
                            val source = inner.a
                            val offset = S6.g_2.c(inset.element, inset.element)
                            if (source !is s0.i_2) {
                                throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                            }
                            renderPath.a.addPath(source.a, Offset(offset).x, Offset(offset).y)
                            renderPath
                        } else {
                            null
                        }
                    }
                }

                return scope.b(
                    OutlineContentDrawer(dashedStroke, insetOutline, outlinePath, second as V_2, inset, insetPath, outline, dash, gap)
                )
            }
            else -> {
                val drawScope = p1 as u0.d_2
                val sizePx = drawScope.e0(secondLength)
                val sizePxHeight = drawScope.e0(secondLength)
                val rating = amount
                // Subtracting the fractional part leaves the whole part: rating 3.7 gives 3.7 −
                // 0.7 = 3.0, so wholeCount is 3.
                val wholeCount = (rating - (rating - rating.toInt())).toInt()
                val spacing = firstLength
                // Image i sits at x = i × (spacing + size), truncated to Int, so size 20 and
                // spacing 4 give 0, 24, 48, 72 and 96.
                for (index in 0 until 5) {
                    val position = index.toFloat()
                    val dstSize = ra.i_2.f(sizePx.toInt(), sizePxHeight.toInt())
                    val dstOffset = hd.j_2.c((spacing * position + sizePx * position).toInt(), 0)
                    u0.d_2.I(drawScope, first as s0.g_2, 0L, 0L, dstOffset, dstSize, 0.0f, null, 0, 998)
                }
                val overlay = LayeredDotsDrawer(sizePx, spacing, sizePxHeight, second as s0.g_2, rating, wholeCount)
                val canvas = s0.d_2.b(drawScope.f0().C())
                val saveCount = canvas.saveLayer(null, null)
                overlay.invoke(drawScope)
                canvas.restoreToCount(saveCount)
                return Unit
            }
        }
    }
}
