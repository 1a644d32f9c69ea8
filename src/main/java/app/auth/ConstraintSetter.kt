/*
 * Applies one fixed layout or semantics action, chosen by caseIndex, to the single argument it is
 * invoked with. The companion holds one shared instance for each index from 0 to 7. Each case
 * casts its argument to the receiver type it expects, so a wrongly typed argument fails with a
 * cast exception.
 */
package app.auth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainScope
import app.ui2.EmailPhoneInputValue

/**
 * The only state is caseIndex, so one instance can be reused for any number of calls.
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

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Cases 0 and 5 do the same thing: they link the scope's top to the parent's top.
            0 -> {
                val scope = p1 as ConstrainScope
                val top = scope.parent.top
                scope.top.linkTo(top)
            }
            // Case 1 and any index not matched below, including 7, make the same R0.u_2.a call.
            1 -> R0.u_2.a(p1 as SemanticsPropertyReceiver)
            // This case only casts the argument and does nothing else.
            2 -> {
                p1 as EmailPhoneInputValue
            }
            // Cases 3 and 6 both link the bottom to the parent's bottom.
            3 -> {
                val scope = p1 as ConstrainScope
                val bottom = scope.parent.bottom
                scope.bottom.linkTo(bottom)
            }
            // Pins all four edges to the parent: each edge linked to the parent's.
            4 -> {
                val scope = p1 as ConstrainScope
                val parent = scope.parent
                val top = parent.top
                scope.top.linkTo(top)
                val startParent = parent.start
                scope.start.linkTo(startParent)
                val bottom = parent.bottom
                scope.bottom.linkTo(bottom)
                val endParent = parent.end
                scope.end.linkTo(endParent)
            }
            5 -> {
                val scope = p1 as ConstrainScope
                val top = scope.parent.top
                scope.top.linkTo(top)
            }
            6 -> {
                val scope = p1 as ConstrainScope
                val bottom = scope.parent.bottom
                scope.bottom.linkTo(bottom)
            }
            else -> R0.u_2.a(p1 as SemanticsPropertyReceiver)
        }
    }
}
