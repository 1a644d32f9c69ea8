/*
 * Draws the brush given at construction through u0.d_2.B0, passing the size from drawScope.g() and
 * fixed remaining arguments.
 */
package app.ui

import u0.B0
import u0.g
import androidx.compose.ui.graphics.Brush

class CanvasDrawLambda(brush: s0.F_2, val kind: Int) : Function1<u0.d_2, Unit> {
    val brush: Brush = brush

    override fun invoke(drawScope: u0.d_2) {
        val size = drawScope.g()
        u0.d_2.B0(drawScope, brush, 0L, size, 0.0f, null, 0x78)
    }
}
