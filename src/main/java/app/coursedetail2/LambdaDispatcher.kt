/*
 * Packs several Compose lambdas into one class and picks the behaviour by a kind fixed at
 * construction; the companion holds one shared instance per kind. Each branch casts its argument
 * to the receiver that branch expects, so passing an instance the wrong type throws
 * ClassCastException.
 */
package app.coursedetail2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainScope

class LambdaDispatcher(val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {

            // only unboxes the value
            0 -> { (p1 as Boolean) }

            // semantics
            1 -> R0.t_2.f(p1 as SemanticsPropertyReceiver, "btnDownloadBrochure")      // brochure
            3 -> R0.t_2.f(p1 as SemanticsPropertyReceiver, "btnWishlist")      // wishlist

            // pin to the parent's top
            2 -> (p1 as ConstrainScope).apply { top.linkTo(parent.top) }
            4 -> (p1 as ConstrainScope).apply { top.linkTo(parent.top) }
            6 -> (p1 as ConstrainScope).apply { top.linkTo(parent.top) }

            // pin to the parent's bottom
            5 -> (p1 as ConstrainScope).apply { bottom.linkTo(parent.bottom) }

            else -> R0.t_2.f(p1 as SemanticsPropertyReceiver, "btnWishlist")      // wishlist
        }
    }

    companion object {
        val booleanIgnorer   = LambdaDispatcher(0)
        val brochureSemantics = LambdaDispatcher(1)
        val constrainTop     = LambdaDispatcher(2)
        val wishlistSemantics = LambdaDispatcher(3)
        val constrainTopAgain = LambdaDispatcher(4)
        val constrainBottom  = LambdaDispatcher(5)
        val constrainTopThird = LambdaDispatcher(6)
        /**
         * Kind 7 has no branch of its own, so it reaches else and acts like kind 3.
         */
        val wishlistSemanticsAgain = LambdaDispatcher(7)
    }
}
