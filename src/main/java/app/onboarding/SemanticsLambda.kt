/*
 * Supplies the one-argument callbacks that the Compose screens and the navigation calls take,
 * selected by an integer kind. The same class serves as a semantics block, a PopUpTo options
 * block, a draw block and a bare type check, depending on the kind. Branches share no state; each
 * call acts only on its argument.
 */
package app.onboarding

import R0.u_2
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.navigation.PopUpToBuilder

/**
 * One function whose behaviour is chosen by kind. Each branch casts p1 to the type that branch
 * expects, so a wrong argument type throws ClassCastException. Most kinds set a Compose test tag,
 * and several share one: kinds 3, 9, 18 and 28 all tag "btnBack". Kinds 13, 14, 24, 25, 26 and 27
 * only check the type and change nothing. Kind 29 draws the intro stats card's background.
 */
class SemanticsLambda(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Returns Unit for every kind except 6, which returns a Boolean, and 7, which never returns.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Other shared tags: kinds 4 and 5 both set btnSkip, 10 and 17 both set txtSearch, and
            // 12 and 20 both set ListJobs. Kinds 0, 11, 15, 19 and 21 each set a tag of their own.
            19 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "btnDone"
                return kotlin.Unit
            }
            11 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "btnApplyFilters"
                return kotlin.Unit
            }
            18 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "btnBack"
                return kotlin.Unit
            }
            4 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "btnSkip"
                return kotlin.Unit
            }
            12 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "ListJobs"
                return kotlin.Unit
            }
            21 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "btnCTA"
                return kotlin.Unit
            }
            // Kinds 1, 2 and 23, and every unmatched kind, mark the pop-up-to destination
            // inclusive, so that destination is popped from the back stack as well.
            1 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return kotlin.Unit
            }
            8 -> {
                p1 as SemanticsPropertyReceiver
                // Kinds 8, 16 and 22 pass the receiver to u_2.a and set no tag in this class.
                u_2.a(p1)
                return kotlin.Unit
            }
            3 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "btnBack"
                return kotlin.Unit
            }
            25 -> {
                // A null p1 also throws in these type-check branches, because each cast is to a
                // non-null type.
                p1 as Boolean
                return kotlin.Unit
            }
            17 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "txtSearch"
                return kotlin.Unit
            }
            16 -> {
                p1 as SemanticsPropertyReceiver
                u_2.a(p1)
                return kotlin.Unit
            }
            24 -> {
                p1 as Boolean
                return kotlin.Unit
            }
            23 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return kotlin.Unit
            }
            20 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "ListJobs"
                return kotlin.Unit
            }
            27 -> {
                p1 as String
                return kotlin.Unit
            }
            7 -> {
                // Kind 7 always throws: checkNotNull(null) raises a NullPointerException, and the
                // explicit throw covers the case where that call returns.
                kotlin.jvm.internal.Intrinsics.checkNotNull(null)
                throw NullPointerException()
            }
            26 -> {
                p1 as KeyboardActionScope
                return kotlin.Unit
            }
            5 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "btnSkip"
                return kotlin.Unit
            }
            28 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "btnBack"
                return kotlin.Unit
            }
            29 -> {
                // The intro stats card's background (ScreenHelpers.StatCard draws it): a white rounded card.
                p1 as DrawScope
                // The radius is 16 dp converted to pixels. For example, at density 2.5 each corner
                // is 40 px.
                p1.drawRoundRect(Color.White, cornerRadius = CornerRadius(16f * p1.density))
                return kotlin.Unit
            }
            0 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "btnNext"
                return kotlin.Unit
            }
            15 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "btnWishlist"
                return kotlin.Unit
            }
            14 -> {
                p1 as String
                return kotlin.Unit
            }
            2 -> {
                (p1 as PopUpToBuilder).inclusive = true
                return kotlin.Unit
            }
            // Kind 6 returns true only for a null argument; it accepts any type, so it never
            // throws.
            6 -> return p1 == null
            22 -> {
                p1 as SemanticsPropertyReceiver
                u_2.a(p1)
                return kotlin.Unit
            }
            9 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "btnBack"
                return kotlin.Unit
            }
            10 -> {
                p1 as SemanticsPropertyReceiver
                p1.testTag = "txtSearch"
                return kotlin.Unit
            }
            13 -> {
                p1 as KeyboardActionScope
                return kotlin.Unit
            }
            else -> {
                (p1 as PopUpToBuilder).inclusive = true
                // Any kind not matched above, such as a negative one or one above 29, ends here
                // and needs a PopUpToBuilder.
                return kotlin.Unit
            }
        }
    }
}
