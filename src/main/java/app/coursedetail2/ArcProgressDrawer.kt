/*
 * Draws a clockwise progress ring as a Compose draw callback: each call reads the progress state
 * at draw time and strokes an arc from the top of the drawing area.
 */
package app.coursedetail2

import androidx.compose.runtime.State as Z0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

internal class ArcProgressDrawer(
    private val color: Color,
    private val progress: Z0_2<Float>,
    private val strokeWidth: Dp
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val progressValue = progress.value
        // A progress of 0.25 gives a 90° sweep, and 1 gives a full circle.
        val sweepAngle = progressValue * 360f
        drawScope.drawArc(
            color = color,
            startAngle = -90f,
            sweepAngle = sweepAngle,
            useCenter = false,
            style = Stroke(with(drawScope) { strokeWidth.toPx() })
        )
    }
}
