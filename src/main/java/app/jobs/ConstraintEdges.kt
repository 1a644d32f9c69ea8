/*
 * Pins a constrained element horizontally to the start and end of first and vertically to the top
 * and bottom of second, all with zero margin.
 */
package app.jobs

import app.helpers2.ConstraintLinker
import app.onboarding.ChainLinker

class ConstraintEdges(
    private val first: ConstrainedRef,
    private val second: ConstrainedRef,
    // Both variants apply the same constraints.
    private val variant: Int,
) : (ConstraintScope) -> Unit {
    override fun invoke(scope: ConstraintScope) {
        ChainLinker.linkTo(scope.start, first.start, 0f, 6)
        ConstraintLinker.linkTo(scope.top, second.top, 0f, 4)
        ConstraintLinker.linkTo(scope.bottom, second.bottom, 0f, 4)
        ChainLinker.linkTo(scope.end, first.end, 0f, 6)
    }
}
