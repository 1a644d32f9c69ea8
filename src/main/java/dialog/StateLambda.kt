package dialog

import androidx.compose.runtime.MutableState

/** A dialog's dismiss (installment.ui.InstallmentsScreenContent, kind 1): its shown flag cleared. Written from its one call. */
class StateLambda(private val shown: MutableState<Boolean>, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        shown.value = false
    }
}
