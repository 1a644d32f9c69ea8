/*
 * Applies one fixed setting, chosen by the index given at construction, to the node it receives.
 * Most indices set a test tag or a Button role on a SemanticsPropertyReceiver, and a few mark a
 * PopUpToBuilder inclusive. Function1 is contravariant in its parameter, so a Function1<Any, Unit>
 * can serve as a receiver block for either type.
 */
package app.coursedetail2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.navigation.PopUpToBuilder

class SemanticsTagSetter(
    private val index: Int
) : Function1<Any, Unit> {

    /**
     * Each branch casts node without a check, so the index must match the node type. Index 8 given
     * a SemanticsPropertyReceiver, or index 0 given a PopUpToBuilder, throws ClassCastException.
     */
    override fun invoke(node: Any) {
        // Most indices configure semantics; 8, 22 and 26 configure a navigation pop-up instead.
        when (index) {
            // Several tags repeat across indices, such as btnBack at 1, 6, 9 and 23, so a tag
            // alone does not show which index set it.
            0 -> (node as SemanticsPropertyReceiver).testTag = "btnTop"
            1 -> (node as SemanticsPropertyReceiver).testTag = "btnBack"
            2 -> (node as SemanticsPropertyReceiver).testTag = "btnShare"
            3 -> (node as SemanticsPropertyReceiver).testTag = "btnCall"
            4 -> (node as SemanticsPropertyReceiver).role = Role.Button
            5 -> (node as SemanticsPropertyReceiver).role = Role.Button
            6 -> (node as SemanticsPropertyReceiver).testTag = "btnBack"
            7 -> (node as SemanticsPropertyReceiver).role = Role.Button
            8 -> (node as PopUpToBuilder).inclusive = true
            9 -> (node as SemanticsPropertyReceiver).testTag = "btnBack"
            10 -> (node as SemanticsPropertyReceiver).role = Role.Button
            11 -> (node as SemanticsPropertyReceiver).role = Role.Button
            12 -> (node as SemanticsPropertyReceiver).testTag = "btnWhatsApp"
            13 -> (node as SemanticsPropertyReceiver).testTag = "btnShare"
            14 -> (node as SemanticsPropertyReceiver).testTag = "btnCall"
            15 -> (node as SemanticsPropertyReceiver).testTag = "gridAlumni"
            16 -> (node as SemanticsPropertyReceiver).testTag = "btnTakeAssessment"
            17 -> (node as SemanticsPropertyReceiver).testTag = "btnTakeAssessment"
            18 -> (node as SemanticsPropertyReceiver).testTag = "gridBlog"
            19 -> (node as SemanticsPropertyReceiver).role = Role.Button
            20 -> (node as SemanticsPropertyReceiver).testTag = "gridCategory"
            21 -> (node as SemanticsPropertyReceiver).testTag = "listBlogs"
            22 -> (node as PopUpToBuilder).inclusive = true
            23 -> (node as SemanticsPropertyReceiver).testTag = "btnBack"
            24 -> (node as SemanticsPropertyReceiver).testTag = "gridJobs"
            25 -> (node as SemanticsPropertyReceiver).testTag = "gridJobs"
            26 -> (node as PopUpToBuilder).inclusive = true
            27 -> (node as SemanticsPropertyReceiver).role = Role.Button
            // Index 28 and the else branch both set a tag. Any index outside 0..28, negative ones
            // included, gets listItems.
            28 -> (node as SemanticsPropertyReceiver).testTag = "gridCategory"
            else -> (node as SemanticsPropertyReceiver).testTag = "listItems"
        }
    }
}
