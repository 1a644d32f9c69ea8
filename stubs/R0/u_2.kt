// Adapter for androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId (R8 name R0.u_2).
// That property is Android-only; desktop Compose finds nodes by testTag alone, so setting it changes nothing here.
package R0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object u_2 {
    @JvmStatic fun a(@Suppress("UNUSED_PARAMETER") receiver: SemanticsPropertyReceiver) {}
}
