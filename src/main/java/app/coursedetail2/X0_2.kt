package app.coursedetail2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * R8's remembered semantics blocks (Modifier.semantics lambdas), one per kind. Kind 17: the home's
 * completed-assessment button (AssessmentCardItem); the call site shows no tag or text, so it only
 * marks the node as a button.
 */
class X0_2(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            17 -> receiver.role = Role.Button
        }
    }
}
