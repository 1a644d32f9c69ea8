/*
 * Adds vertical links to one constrained item. A start or end item links its linker to
 * startAnchor's bottom. A middle item with connectBottom links linker to topAnchor's bottom and
 * chainLinker to bottomAnchor's top.
 */
package app.jobs

import app.ui.ConstraintScope
import app.ui.ConstrainedRef

class ConstrainAnchorsBlock(
    private val isStart: Boolean,
    private val isEnd: Boolean,
    private val startAnchor: ConstrainedRef,
    private val connectBottom: Boolean,
    private val topAnchor: ConstrainedRef,
    private val bottomAnchor: ConstrainedRef
) : (ConstraintScope) -> Unit {
    override fun invoke(constrainAs: ConstraintScope) {
        val thisConstraintChain = constrainAs.linker
        // Start or end takes priority over connectBottom, and a middle item without connectBottom
        // gets no links.
        if (isStart || isEnd) {
            thisConstraintChain.linkTo(startAnchor.bottom)
        } else if (connectBottom) {
            thisConstraintChain.linkTo(topAnchor.bottom)
            val bottomAnchorF = bottomAnchor.top
            constrainAs.chainLinker.linkTo(bottomAnchorF)
        }
    }
}
