/*
 * Pins a composable's start, top and bottom to its parent, leaving its end and width
 * unconstrained.
 */
package installment.ui

import androidx.constraintlayout.compose.ConstrainScope

object AnchorConstraints : (ConstrainScope) -> Unit {
    override fun invoke(b: ConstrainScope) {
        val parent = b.parent
        b.start.linkTo(parent.start)
        b.top.linkTo(parent.top)
        b.bottom.linkTo(parent.bottom)
    }
}
