/*
 * Packs seventeen small Compose and navigation lambdas into one Function1 type. The constructor's
 * index picks the branch, and the companion object exposes one ready instance per index. invoke
 * casts its argument to the receiver that branch needs: a ConstrainScope for layout constraints, a
 * SemanticsPropertyReceiver for test tags, or a PopUpToBuilder or NavOptionsBuilder for back-stack
 * options. It then mutates that receiver and returns Unit. An argument of any other type makes the
 * cast throw ClassCastException.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

// Each instance runs one of several small UI lambdas, chosen by its index.
class ConstraintSemanticsLambda(val ignoredParameterIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(ignored: Any?): Any? {
        // Indices outside 0 to 15, including 16, fall to the else branch, which tags the node
        // btnChangePassword.
        return when (ignoredParameterIndex) {
            0 -> {
                // Pins the element's start and top edges to the parent's, placing it in the
                // parent's top-start corner and leaving its width and height unset.
                val scope = ignored as ConstrainScope
                val ref = scope.parent
                scope.start.linkTo(ref.start)
                scope.top.linkTo(ref.top)
                Unit
            }

            // Links all four edges to the parent and makes both dimensions fillToConstraints, so
            // the element spans exactly the parent's bounds; indices 2 and 3 apply the same
            // constraints.
            1 -> {
                val scope = ignored as ConstrainScope
                val ref = scope.parent
                scope.top.linkTo(ref.top)
                scope.start.linkTo(ref.start)
                scope.end.linkTo(ref.end)
                scope.bottom.linkTo(ref.bottom)
                // Without fillToConstraints the element would keep its own size and sit centred
                // between the opposing linked edges instead of filling the space between them.
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
                Unit
            }

            2 -> {
                val scope = ignored as ConstrainScope
                val ref = scope.parent
                scope.top.linkTo(ref.top)
                scope.start.linkTo(ref.start)
                scope.end.linkTo(ref.end)
                scope.bottom.linkTo(ref.bottom)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
                Unit
            }

            3 -> {
                val scope = ignored as ConstrainScope
                val ref = scope.parent
                scope.top.linkTo(ref.top)
                scope.start.linkTo(ref.start)
                scope.end.linkTo(ref.end)
                scope.bottom.linkTo(ref.bottom)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
                Unit
            }

            4 -> {
                // A test tag lets UI tests find this node by its string; indices 6 to 9, 12 to 15
                // and the else branch do the same with other tags.
                val semantics = ignored as SemanticsPropertyReceiver
                semantics.testTag = "btnBack"
                Unit
            }

            5 -> {
                // Makes popUpTo remove the destination it names as well as those above it; index
                // 10 does the same.
                val condition = ignored as PopUpToBuilder
                condition.inclusive = true
                Unit
            }

            6 -> {
                val semantics = ignored as SemanticsPropertyReceiver
                semantics.testTag = "btnEdit"
                Unit
            }

            7 -> {
                val semantics = ignored as SemanticsPropertyReceiver
                semantics.testTag = "btnWishlist"
                Unit
            }

            8 -> {
                val semantics = ignored as SemanticsPropertyReceiver
                semantics.testTag = "btnRateApplication"
                Unit
            }

            9 -> {
                val semantics = ignored as SemanticsPropertyReceiver
                semantics.testTag = "btnLogout"
                Unit
            }

            10 -> {
                val condition = ignored as PopUpToBuilder
                condition.inclusive = true
                Unit
            }

            11 -> {
                val navigationBuilder = ignored as NavOptionsBuilder
                // Pops the back stack up to the home_screen route, and because popUpToTrue sets
                // inclusive, home_screen itself is popped too. The cast is not checked at runtime
                // because both types erase to Function1, and it works because popUpToTrue casts
                // its argument to PopUpToBuilder.
                navigationBuilder.popUpTo("home_screen", popUpToTrue as (PopUpToBuilder.() -> Unit))
                Unit
            }

            12 -> {
                val semantics = ignored as SemanticsPropertyReceiver
                semantics.testTag = "btnMyPayments"
                Unit
            }

            13 -> {
                val semantics = ignored as SemanticsPropertyReceiver
                semantics.testTag = "btnReferFriend"
                Unit
            }

            14 -> {
                val semantics = ignored as SemanticsPropertyReceiver
                semantics.testTag = "btnCall"
                Unit
            }

            15 -> {
                val semantics = ignored as SemanticsPropertyReceiver
                semantics.testTag = "btnWhatsapp"
                Unit
            }

            else -> {
                val semantics = ignored as SemanticsPropertyReceiver
                semantics.testTag = "btnChangePassword"
                Unit
            }
        }
    }

    /**
     * Each instance holds only its index, so one shared object can serve every call site that
     * needs that branch.
     */
    companion object {
        val constrainTopToParent = ConstraintSemanticsLambda(0)
        val constrainSpreadRow = ConstraintSemanticsLambda(1)
        val constrainSpreadColumn = ConstraintSemanticsLambda(2)
        val constrainSpreadChain = ConstraintSemanticsLambda(3)
        val semanticsBtnBack = ConstraintSemanticsLambda(4)
        val popUpToInclusive = ConstraintSemanticsLambda(5)
        val semanticsBtnEdit = ConstraintSemanticsLambda(6)
        val semanticsBtnWishlist = ConstraintSemanticsLambda(7)
        val semanticsBtnRateApplication = ConstraintSemanticsLambda(8)
        val semanticsBtnLogout = ConstraintSemanticsLambda(9)
        val popUpToTrue = ConstraintSemanticsLambda(10)
        val navigateToHome = ConstraintSemanticsLambda(11)
        val semanticsBtnMyPayments = ConstraintSemanticsLambda(12)
        val semanticsBtnReferFriend = ConstraintSemanticsLambda(13)
        val semanticsBtnCall = ConstraintSemanticsLambda(14)
        val semanticsBtnWhatsapp = ConstraintSemanticsLambda(15)
        val semanticsBtnChangePassword = ConstraintSemanticsLambda(16)
    }
}
