/*
 * Stores the chosen installment in a shared reference and flips the shared details flag, so
 * choosing any item while details are shown hides them.
 */
package installment.ui

import androidx.compose.runtime.MutableState
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse.StudentInstallments.Installment
import kotlin.jvm.internal.Ref

class InstallmentSelectListener(
    private val selectedInstallment: Ref.ObjectRef<Installment?>,
    private val showDetails: MutableState<Boolean>
) : (Installment) -> Unit {

    override fun invoke(installmentItem: Installment) {
        selectedInstallment.element = installmentItem
        showDetails.value = !showDetails.value
    }
}
