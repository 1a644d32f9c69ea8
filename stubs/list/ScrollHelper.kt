// Adapter for constraintlayout-compose's designInfoProvider semantics (ScrollHelper.attach(receiver, measurer) =
// `receiver.designInfoProvider = measurer`): a tooling hook; the stand-in layout has no design info, so nothing is set.
package list

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer

object ScrollHelper {
    @JvmStatic fun attach(receiver: SemanticsPropertyReceiver, measurer: Measurer) {}
}
