/*
 * Supplies a ConstraintLayout constraint block that links an element's start, end and top to its
 * parent, with a margin of margin dp on top.
 */
package app.jobs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ConstraintSetter(
    private val edgeSide: Int,
    private val margin: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {

        // Only edgeSide 0 adds a 16dp start inset, and any other value, e.g. 1, links the start
        // with none.
        when (edgeSide) {
            0 -> {
                constraints.start.linkTo(constraints.parent.start, 16.dp)
                constraints.end.linkTo(constraints.parent.end)
                constraints.top.linkTo(constraints.parent.top, margin.dp)
            }

            else -> {
                constraints.start.linkTo(constraints.parent.start)
                constraints.end.linkTo(constraints.parent.end)
                constraints.top.linkTo(constraints.parent.top, margin.dp)
            }
        }
    }
}
