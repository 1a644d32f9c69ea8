/*
 * ConstraintLayout constraint block that links an element's start, top and bottom to its parent
 * and leaves its end unconstrained.
 */
package app.mainscreen

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentBlock : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val textRef = p1.parent
        p1.start.linkTo(
            textRef.start
        )
        p1.top.linkTo(textRef.top)
        p1.bottom.linkTo(textRef.bottom)
    }
}
