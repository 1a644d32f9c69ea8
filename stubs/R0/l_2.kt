// Adapter for androidx.compose.ui.semantics.SemanticsModifierKt (R8 name R0.l_2): Modifier.semantics(merge) { ... }.
package R0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object l_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Any?): Modifier =
        modifier.semantics(mergeDescendants, properties as (SemanticsPropertyReceiver) -> Unit)
    /** a under the name the payment details screen calls. */
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Any?): Modifier = a(modifier, mergeDescendants, properties)
}
