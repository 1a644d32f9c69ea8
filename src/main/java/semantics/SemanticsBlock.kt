package semantics

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * The semantics block of the installment card's buttons (installment.ui.InstallmentCardContent:
 * kind 23 Pay Now, kind 24 View Details), given to the button's semantics modifier: the test tags
 * are exposed as resource ids, as on the timeline row's Pay button (installment.ui.PaymentScreens).
 */
class SemanticsBlock(val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
