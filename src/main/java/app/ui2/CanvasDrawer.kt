/*
 * Draws a progress indicator as a drawing lambda: mode 0 draws a bar and any other mode a gauge,
 * each as layered passes with the track first and the fill last, all sized from the canvas height.
 */
package app.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

class CanvasDrawer(
    private val progress: Int,
    private val mode: Int,
    private val fillColor: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(canvas: DrawScope) {
        when (mode) {
            0 -> {
                val thickness = canvas.size.height
                canvas.drawProgressBar(1.0f, ColorPalette.colorProgressTrack, thickness)
                // progress is read as a percentage, so 75 gives a fill of 0.75; it is drawn after
                // the track so it paints on top.
                canvas.drawProgressBar(progress / 100.0f, fillColor, thickness)
            }
            else -> {
                val thickness = canvas.size.height
                canvas.drawGaugeProgress(1.0f, ColorPalette.colorProgressTrack, thickness)
                // Inner fill is inset by 4dp so the track shows as a border
                canvas.drawGaugeProgress(
                    0.98f,
                    ColorPalette.colorSurfaceDim,
                    thickness - with(canvas) { 4.dp.toPx() }
                )
                canvas.drawGaugeProgress(progress / 100.0f, fillColor, thickness)
            }
        }
    }
}
