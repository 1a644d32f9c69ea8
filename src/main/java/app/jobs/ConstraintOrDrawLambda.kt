/*
 * Builds either the draw block or the constraint block for a vertical connector line, picked by
 * the constructor used: the MutableState one sets mode 0 and draws, and the layout-reference one
 * sets mode 1 and constrains. In both modes index 0 moves the line's top inward and flag moves its
 * bottom inward; otherwise the line reaches that edge of its space. p1 must be a DrawScope in mode
 * 0 and a ConstrainScope in mode 1, or its cast throws.
 */
package app.jobs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.theme.ColorPalette

class ConstraintOrDrawLambda : Function1<Any?, Unit> {

    private val mode: Int
    private val index: Int
    private val flag: Boolean
    private val target: Any

    constructor(index: Int, flag: Boolean, target: MutableState<*>) {
        this.mode = 0
        this.index = index
        this.flag = flag
        this.target = target
    }

    constructor(target: ConstrainedLayoutReference, index: Int, flag: Boolean) {
        this.mode = 1
        this.index = index
        this.flag = flag
        this.target = target
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val drawScope = p1 as DrawScope

                // At density 2, 16.dp is 32px, so index 0 with flag false in a 100px-high area
                // draws from y=32 to y=100 at x=0. Index 0 with flag true gives 32 to 32, which is
                // zero length.
                val startY = if (index == 0) {
                    with(drawScope) { 16.dp.toPx() }
                } else 0f

                val endY = if (flag) {
                    with(drawScope) { 16.dp.toPx() }
                } else {
                    drawScope.size.height
                }

                // A null value in the state gives a solid line.
                drawScope.drawLine(
                    color = ColorPalette.colorOutline,
                    start = Offset(0f, startY),
                    end = Offset(0f, endY),
                    strokeWidth = 3f,
                    pathEffect = (target as MutableState<*>).value as PathEffect?
                )
            }

            1 -> {
                val state = target as ConstrainedLayoutReference
                val scope = p1 as ConstrainScope

                scope.start
                    .linkTo(state.start)
                scope.end
                    .linkTo(state.end)

                val currentRef = scope.parent

                // The top follows the reference only for index 0, and the bottom only when flag is
                // set; other ends stretch to the parent, and fillToConstraints makes the height
                // span what the links allow.
                val topAnchor = if (index == 0) {
                    state.top
                } else currentRef.top

                scope.top
                    .linkTo(topAnchor)

                val bottomAnchor = if (flag) {
                    state.bottom
                } else currentRef.bottom

                scope.bottom
                    .linkTo(bottomAnchor)

                scope.height = Dimension.fillToConstraints
            }
        }
    }
}
