/*
 * Draws a ring of dots that grow in size and opacity with their index, each turned about the
 * canvas centre by an angle taken from the rotation state.
 */
package app.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate

class SpinnerDrawer(
    private val rotation: State<Float>,
    private val color: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(canvas: DrawScope) {
        val radius = minOf(canvas.size.width, canvas.size.height) * 0.12f
        // centerX is one radius inside the right edge of the centred min-side square, and centerY
        // equals half the height; a 100 by 100 canvas gives 88, 50.
        val centerX = (canvas.size.width - canvas.size.height).coerceAtLeast(0f) / 2f +
                minOf(canvas.size.width, canvas.size.height) - radius
        val centerY = minOf(canvas.size.width, canvas.size.height) / 2f +
                (canvas.size.height - canvas.size.width).coerceAtLeast(0f) / 2f

        val positionedCenter = Offset(centerX, centerY)
        val dotCount = 8
        val angleStep = 360f / dotCount
        val sizeDecrementFactor = 0.6f / dotCount

        for (dotIndex in 0..dotCount) {
            // Truncating rotation means each whole unit of it turns every dot by a 45 degree step;
            // 2.7 acts as 2, or 90 degrees.
            val currentAngle = (rotation.value.toInt() + dotIndex) * angleStep
            canvas.rotate(degrees = currentAngle) {
                val progress = (dotIndex.toFloat() / dotCount).coerceIn(0f, 1f)
                val dotSize = radius * (0.4f + dotIndex * sizeDecrementFactor)

                drawCircle(
                    color = color.copy(alpha = progress),
                    radius = dotSize,
                    center = positionedCenter
                )
            }
        }
    }
}
