// Adapter for R8's name y.t_2: foundation's progressSemantics() lambda (h: the indeterminate
// progress bar range, set inside Modifier.semantics(mergeDescendants = true)).
package y

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

object t_2 {
    @JvmField val h: (SemanticsPropertyReceiver) -> Unit = { it.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate }
}
