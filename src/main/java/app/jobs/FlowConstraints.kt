/*
 * Places an element in a constraint layout in one of two ways. The constructor's argument order
 * picks the way: a margin between the two refs gives the trailing layout, and a margin last gives
 * the layout between them.
 */
package app.jobs

import app.helpers2.ConstraintLinker
import app.onboarding.ChainLinker

class FlowConstraints private constructor(
    private val variant: Int,
    private val first: ConstrainedRef,
    private val margin: Float,
    private val second: ConstrainedRef,
) : (ConstraintScope) -> Unit {

    /**
     * Margin in the middle selects variant 1.
     */
    constructor(first: ConstrainedRef, margin: Float, second: ConstrainedRef) : this(1, first, margin, second)

    /**
     * Margin last selects variant 0.
     */
    constructor(first: ConstrainedRef, second: ConstrainedRef, margin: Float) : this(0, first, margin, second)

    override fun invoke(scope: ConstraintScope) {
        when (variant) {
            // Sits 16 below the parent's top, spans from first's end to second's start using
            // margin, and prefers to wrap.
            0 -> {
                ConstraintLinker.linkTo(scope.top, scope.parent.top, 16f, 4)
                ConstraintScope.linkBetween(scope, first.end, second.start, margin, 2f, 48)
                scope.setDimension(ConstraintLabel("preferWrap"))
            }
            else -> {
                ChainLinker.linkTo(scope.start, first.end, margin, 4)
                ConstraintLinker.linkTo(scope.top, second.bottom, 2f, 4)
                ChainLinker.linkTo(scope.end, scope.parent.end, 0f, 6)
                scope.setDimension(ConstraintLabel("spread"))
            }
        }
    }
}
