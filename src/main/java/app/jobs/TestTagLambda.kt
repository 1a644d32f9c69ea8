/*
 * One invoke body serves many call sites. caseIndex picks a branch that casts the argument to the
 * type that branch expects. The branch then sets a semantics test tag, marks a popUpTo inclusive,
 * configures navigation back to job_details, or only checks a value's type. Every branch returns
 * Unit except case 19, which returns a document's id or 0. An argument of the wrong type for the
 * case throws ClassCastException. The navigation cases build a fresh TestTagLambda with another
 * index as the popUpTo block, so those indices must stay paired.
 */
package app.jobs

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.dorreren.usermanagement.data.model.response.DocumentModel

// Shared body of several semantics, navigation and callback lambdas, picked by caseIndex.
class TestTagLambda(
    private val caseIndex: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Indices 0 to 28 are matched explicitly. Any other value, including a negative one, falls
        // into the else branch, which sets inclusive on a PopUpToBuilder.
        return when (caseIndex) {
            0 -> {
                // Cases 0, 1, 5, 7, 8, 20, 24 and 27 all route the receiver through this same
                // R0.u_2.a call.
                R0.u_2.a(p1 as SemanticsPropertyReceiver)
                Unit
            }

            1 -> {
                R0.u_2.a(p1 as SemanticsPropertyReceiver)
                Unit
            }

            2 -> {
                (p1 as SemanticsPropertyReceiver).testTag = "tabJobDetails"
                Unit
            }

            3 -> {
                (p1 as SemanticsPropertyReceiver).testTag = "tabAboutCompany"
                Unit
            }

            4 -> {
                (p1 as SemanticsPropertyReceiver).testTag = "btnShare"
                Unit
            }

            5 -> {
                R0.u_2.a(p1 as SemanticsPropertyReceiver)
                Unit
            }

            6 -> {
                (p1 as SemanticsPropertyReceiver).testTag = "btnBack"
                Unit
            }

            7 -> {
                R0.u_2.a(p1 as SemanticsPropertyReceiver)
                Unit
            }

            8 -> {
                R0.u_2.a(p1 as SemanticsPropertyReceiver)
                Unit
            }

            9 -> {
                (p1 as SemanticsPropertyReceiver).testTag = "btnBack"
                Unit
            }

            10 -> {
                (p1 as SemanticsPropertyReceiver).testTag = "listWishlist"
                Unit
            }

            11 -> {
                (p1 as SemanticsPropertyReceiver).testTag = "btnApplyFilters"
                Unit
            }

            12 -> {
                (p1 as SemanticsPropertyReceiver).testTag = "ListJobs"
                Unit
            }

            13 -> {
                // Only checks that the argument is a Boolean; the value is discarded.
                p1 as Boolean
                Unit
            }

            14 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }

            15 -> {
                // Every value must be a Boolean, or the cast throws; an empty map passes.
                for (entry in (p1 as Map<*, *>).entries) {
                    entry.value as Boolean
                }
                Unit
            }

            16 -> {
                (p1 as NavOptionsBuilder).popUpTo("job_details", TestTagLambda(14) as PopUpToBuilder.() -> Unit)
                Unit
            }

            17 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }

            18 -> {
                (p1 as SemanticsPropertyReceiver).testTag = "btnUploadResume"
                Unit
            }

            19 -> {
                val model = p1 as DocumentModel
                // Returns the document id, or 0 when id is null.
                model.id ?: 0
            }

            20 -> {
                R0.u_2.a(p1 as SemanticsPropertyReceiver)
                Unit
            }

            21 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }

            22 -> {
                // Only casts: a non-map argument throws, and otherwise nothing happens.
                p1 as Map<*, *>
                Unit
            }

            23 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }

            24 -> {
                R0.u_2.a(p1 as SemanticsPropertyReceiver)
                Unit
            }

            25 -> {
                (p1 as NavOptionsBuilder).popUpTo("job_details", TestTagLambda(23) as PopUpToBuilder.() -> Unit)
                Unit
            }

            26 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }

            27 -> {
                R0.u_2.a(p1 as SemanticsPropertyReceiver)
                Unit
            }

            28 -> {
                (p1 as NavOptionsBuilder).popUpTo("job_details", TestTagLambda(29) as PopUpToBuilder.() -> Unit)
                Unit
            }

            else -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }
        }
    }
}
