// Adapter for androidx.compose.ui.semantics.SemanticsPropertiesKt (R8 name R0.t_2): testTag = tag.
package R0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object t_2 {
    @JvmStatic fun f(receiver: SemanticsPropertyReceiver, tag: String) { receiver.testTag = tag }
}
