package common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * A list's semantics (installment.ui.InstallmentsScreenContent, kind 26): test tags read as
 * resource ids, as the payments screen's own Scaffold sets them. Written from its one call.
 */
class SwitchLambda(@Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).testTagsAsResourceId = true
    }
}
