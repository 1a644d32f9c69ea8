package app.auth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainScope
import app.helpers2.ChainLinker
import app.helpers2.ConstraintLinker
import app.ui2.EmailPhoneInputValue

/**
 * One class serves several callbacks, and caseIndex picks the branch. Any index above 6 falls to
 * the semantics branch, the same as 7.
 */
class ConstraintSetter(val caseIndex: Int) : Function1<Any?, Unit> {
    companion object {
        @JvmField val Empty = ConstraintSetter(0)
        @JvmField val ApplySemantics = ConstraintSetter(1)
        @JvmField val IgnoreInput = ConstraintSetter(2)
        @JvmField val LinkBottom = ConstraintSetter(3)
        @JvmField val LinkAllEdges = ConstraintSetter(4)
        @JvmField val LinkTop = ConstraintSetter(5)
        @JvmField val LinkBottomAlt = ConstraintSetter(6)
        @JvmField val ApplySemanticsAlt = ConstraintSetter(7)
    }

    /**
     * p1 must match the branch or the cast throws ClassCastException. Cases 0 and 3–6 take
     * ConstrainScope, 1 and 7+ take SemanticsPropertyReceiver, and 2 takes EmailPhoneInputValue.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val scope = p1 as ConstrainScope
                val top = scope.parent.top
                ConstraintLinker.link(scope.top, top)
            }
            1 -> R0.u_2.a(p1 as SemanticsPropertyReceiver)
            2 -> {
                // Only the type is checked here, so a value of the right type has no effect.
                p1 as EmailPhoneInputValue
            }
            3 -> {
                val scope = p1 as ConstrainScope
                val bottom = scope.parent.bottom
                ConstraintLinker.link(scope.bottom, bottom)
            }
            // Pins all four edges to the parent: top and bottom through link, start and end
            // through chain.
            4 -> {
                val scope = p1 as ConstrainScope
                val parent = scope.parent
                val top = parent.top
                ConstraintLinker.link(scope.top, top)
                val startParent = parent.start
                ChainLinker.chain(scope.start, startParent)
                val bottom = parent.bottom
                ConstraintLinker.link(scope.bottom, bottom)
                val endParent = parent.end
                ChainLinker.chain(scope.end, endParent)
            }
            // Same constraint as case 0.
            5 -> {
                val scope = p1 as ConstrainScope
                val top = scope.parent.top
                ConstraintLinker.link(scope.top, top)
            }
            // Same constraint as case 3.
            6 -> {
                val scope = p1 as ConstrainScope
                val bottom = scope.parent.bottom
                ConstraintLinker.link(scope.bottom, bottom)
            }
            else -> R0.u_2.a(p1 as SemanticsPropertyReceiver)
        }
    }
}
