/*
 * Draws a 3-pixel light-gray vertical line down the left edge of the draw area, styled by the path
 * effect the state holds when drawing runs.
 */
package installment.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import colors.LightGray

class LineDrawer(
    private val brushState: State<PathEffect?>
) : (DrawScope) -> Unit {
    /**
     * A null path effect in the state draws a solid line.
     */
    override fun invoke(d: DrawScope) {
        d.drawLine(
            color = LightGray,
            start = Offset(0f, 0f),
            end = Offset(0f, d.size.height),
            strokeWidth = 3.0f,
            pathEffect = brushState.value
        )
    }
}
