/*
 * One handler class serves two roles, chosen by mode: mode 0 stores the given document name into
 * the shared state, and any other mode draws a vertical divider on the given DrawScope, using the
 * path effect held in that state.
 */
package app.jobapply

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.theme.ColorPalette

class DocNameOrCanvasHandler(
    private val pathEffectState: MutableState<Any?>,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            // p1 = docName (String).
            0 -> pathEffectState.value = p1 as String

            // p1 = DrawScope. Draws the vertical dashed divider line.
            else -> {
                // In this mode p1 must be a DrawScope and the state must hold a PathEffect, or the
                // casts throw.
                val drawScope = p1 as DrawScope
                drawScope.drawLine(
                    color = ColorPalette.colorOutline,
                    start = Offset(0f, 0f),
                    end = Offset(0f, drawScope.size.height),
                    strokeWidth = 3f,
                    pathEffect = pathEffectState.value as PathEffect
                )
            }
        }
    }
}
