/*
 * Constrains a composable horizontally to refs and stretches it vertically between chosen anchors.
 * When side is 0 its top links to refs' top; any other value links it to the parent's top.
 * isSpread links its bottom to refs' bottom, otherwise to the parent's. fillToConstraints makes
 * the height span that gap.
 */
package installment.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SpreadChainConstraints(
    private val refs: ConstrainedLayoutReference,
    private val side: Int,
    private val isSpread: Boolean
) : (ConstrainScope) -> Unit {
    override fun invoke(b: ConstrainScope) {
        b.start.linkTo(refs.start)
        b.end.linkTo(refs.end)
        val c2 = b.parent
        b.top.linkTo(
            if (side == 0) refs.top else c2.top
        )
        b.bottom.linkTo(
            if (isSpread) refs.bottom else c2.bottom
        )

        b.height = Dimension.fillToConstraints
    }
}
