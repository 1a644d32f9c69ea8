/*
 * Two shared callbacks. Kind 0 passes scope.e and scope.d to helpers together with the d and c
 * anchors of scope.c. Every other kind sets the btnWishlist tag on a semantics receiver.
 */
package app.home

import l1.c
import l1.d
import l1.e
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Shared modifier lambdas: kind 0 constrains a reference to its parent, any other kind tags the wishlist button.
 */
class ModifierBlocks(
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val scope = receiver as l1.b_2
                val parentRef = scope.c
                val parentAnchor = parentRef.d
                f4.r_2.l(scope.e, parentAnchor, 0.0f, 6)
                val parentEndAnchor = parentRef.c
                O.u_2.U(scope.d, parentEndAnchor, 0.0f, 6)
            }

            else -> R0.t_2.f(receiver as SemanticsPropertyReceiver, "btnWishlist")
        }
    }

    /**
     * Callers reuse these two instances instead of building a new callback each time.
     */
    companion object {
        @JvmField
        val CONSTRAIN_AS_BLOCK = ModifierBlocks(0)

        @JvmField
        val SEMANTICS_BLOCK = ModifierBlocks(1)
    }
}
