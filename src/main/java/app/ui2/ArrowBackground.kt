/*
 * Draws a small filled triangle in the on-primary colour as the tip of an arrow, at horizontal
 * position size. For TopCenter it sits on the top edge and points up. For any other alignment it
 * sits on the drawing area's bottom edge and points down. It is used as a DrawScope function.
 */
package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.theme.ColorPalette

// Draws the arrow tip: pointing up from the top edge for TopCenter, otherwise pointing down from the bottom edge
class ArrowBackground(
    val size: Float,
    val alignment: AnchorAlignment,
    val tipSize: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // A size of zero or less is taken to mean there is no position yet, so nothing is drawn.
        if (size <= 0.0f) {
            return
        }

        val path = Path()
        if (alignment == AnchorAlignment.TopCenter) {
            // Example: with size 40 and tipSize 8, the base runs from x 32 to 48 at y 0, and the
            // apex is at (40, -8), above the drawing bounds.
            val offset = Offset(size, 0.0f)
            path.moveTo(offset.x, offset.y)
            path.lineTo(offset.x - tipSize, offset.y)
            path.lineTo(offset.x, offset.y - tipSize)
            path.lineTo(offset.x + tipSize, offset.y)
            path.lineTo(offset.x, offset.y)
        } else {
            // The height is read from the draw context at draw time, so the downward tip follows
            // the current height of the drawn area.
            val offset = Offset(size, drawScope.drawContext.size.height)
            path.moveTo(offset.x, offset.y)
            path.lineTo(offset.x + tipSize, offset.y)
            path.lineTo(offset.x, offset.y + tipSize)
            path.lineTo(offset.x - tipSize, offset.y)
            path.lineTo(offset.x, offset.y)
        }
        drawScope.drawPath(path, ColorPalette.colorOnPrimary)
        path.close()
    }
}
