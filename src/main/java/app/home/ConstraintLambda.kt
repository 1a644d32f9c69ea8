/*
 * Supplies the ConstraintLayout constraints for one composable and is passed as its constrainAs
 * block. It positions that item against two other laid-out items, anchorRef and targetRef, and the
 * placement is picked by a kind fixed at construction.
 */
package app.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintLambda(
    private val anchorRef: ConstrainedLayoutReference,
    private val targetRef: ConstrainedLayoutReference,
    private val kind: Int,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        when (kind) {
            // Kinds 0 and 1 apply the same constraints: 4dp below the anchor, 16dp after the
            // target's end, and stretched to the parent's end.
            0 -> {
                constrainAs.top.linkTo(this.anchorRef.bottom, 4.dp)
                constrainAs.start.linkTo(this.targetRef.end, 16.dp)
                constrainAs.end.linkTo(constrainAs.parent.end)
                constrainAs.width = Dimension.fillToConstraints
            }
            1 -> {
                constrainAs.top.linkTo(this.anchorRef.bottom, 4.dp)
                constrainAs.start.linkTo(this.targetRef.end, 16.dp)
                constrainAs.end.linkTo(constrainAs.parent.end)
                constrainAs.width = Dimension.fillToConstraints
            }
            2 -> {
                // Sits level with the anchor's top and fills the gap between the anchor's end
                // (16dp) and the target's start (6dp).
                constrainAs.top.linkTo(this.anchorRef.top)
                constrainAs.start.linkTo(this.anchorRef.end, 16.dp)
                constrainAs.end.linkTo(this.targetRef.start, 6.dp)
                constrainAs.width = Dimension.fillToConstraints
            }
            3 -> {
                // Same as kind 0 except the gap below the anchor is 2dp.
                constrainAs.top.linkTo(this.anchorRef.bottom, 2.dp)
                constrainAs.start.linkTo(this.targetRef.end, 16.dp)
                constrainAs.end.linkTo(constrainAs.parent.end)
                constrainAs.width = Dimension.fillToConstraints
            }
            else -> {
                constrainAs.top.linkTo(this.anchorRef.bottom)
                constrainAs.start.linkTo(this.targetRef.start)
            }
        }
    }
}
