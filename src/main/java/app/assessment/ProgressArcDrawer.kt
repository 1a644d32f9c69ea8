/*
 * Draws a progress ring in three passes on a DrawScope. It first strokes a full circle in color
 * with the arcWidth stroke, then strokes an arc in trackColor whose sweep is the share of progress
 * over maxProgress, and last fills a disc in trackColor at 70% of the radius. All three use the
 * canvas centre and a radius taken from the canvas width alone.
 */
package app.assessment

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class ProgressArcDrawer(
    private val arcWidth: Float,
    private val arcHeight: Float,
    private val color: Color,
    private val trackColor: Color,
    private val startAngle: Float,
    private val progress: Float,
    private val maxProgress: Float,
    private val roundCap: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val width: Float = drawScope.size.width
        // The radius is half the width less half the thinner stroke. For example, a 200px width
        // with 10dp and 8dp at density 2 gives 8dp = 16px and a radius of 100 - 8 = 92.
        val size = minOf(Dp(arcWidth), Dp(arcHeight))
        val radius = (width / 2f) - (with(drawScope) { size.toPx() } / 2f)
        val centre = drawScope.size.center
        drawScope.drawCircle(
            color = color,
            radius = radius,
            center = centre,
            style = Stroke(width = with(drawScope) { Dp(arcWidth).toPx() })
        )
        // Compose measures angles clockwise from the 3 o'clock position, so adding 270 moves a
        // startAngle of 0 to 12 o'clock.
        val startAngle: Float = this.startAngle + 270
        // For example, a progress of 30 out of 120 gives a sweep of 90 degrees.
        val sweep: Float = (progress / maxProgress) * 360f
        drawScope.drawArc(
            color = trackColor,
            startAngle = startAngle,
            sweepAngle = sweep,
            useCenter = false,
            topLeft = drawScope.size.center - Offset(radius, radius),
            size = Size(radius * 2f, radius * 2f),
            style = Stroke(
                width = with(drawScope) { Dp(arcHeight).toPx() },
                cap = if (roundCap) StrokeCap.Round else StrokeCap.Butt
            )
        )
        // This disc is drawn last, so it covers the centre inside the ring.
        drawScope.drawCircle(
            color = trackColor,
            radius = radius * 0.7f,
            center = drawScope.size.center,
            style = Fill
        )
    }

}
