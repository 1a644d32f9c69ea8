/*
 * Renders one row of a lazy list of due installments. From the row index it derives a text label
 * and a last-row flag, then passes them to PaymentScreens.InstallmentCard along with the shared
 * installment, context, view model, navigator and pay callback. The label counter is only read
 * here, never advanced.
 */
package installment.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.ui.DispatchLambda
import Z.*
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse
import kotlin.jvm.internal.Ref

class InstallmentItemsContent(
    private val installment: MyPaymentsResponse.StudentInstallments.Installment,
    private val nextLabelIndex: Ref.IntRef,
    private val context: Context,
    private val viewModel: DashboardViewModel,
    private val navigator: NavController,
    private val onPayClick: DispatchLambda
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * When the caller left the 0x70 bits of changed unset, they are filled with 32 or 16 from a
     * composer check on index; only those bits are forwarded to the card.
     */
    override fun invoke(lazyItem: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 0x70) == 0) {
            dirty = dirty or if ((composer as Z.q_2).e(index)) 32 else 16
        }
        // A masked value of 144 plus a passing composer check returns before the label or card is
        // built.
        if ((dirty and 0x2d1) == 144 && (composer as Z.q_2).D()) {
            composer.S()
            return
        }

        // Rows named "Application Fee", matched ignoring case, get "A" and leave the counter
        // alone. Other rows add their position among non-fee rows to the shared counter without
        // changing it; from 0, a fee and two installments label A, 1, 2.
        val label =
            if (installment.dueInstallment[index].installmentName.equals("Application Fee", true)) {
                "A"
            } else {
                (nextLabelIndex.element + installment.dueInstallment.take(index + 1)
                    .count { !it.installmentName.equals("Application Fee", true) }).toString()
            }

        // With three due entries, only index 2 is flagged as last.
        val isLast = index == installment.dueInstallment.size - 1

        PaymentScreens.InstallmentCard(
            context = context,
            index = index,
            label = label,
            installment = installment,
            isLastInstallment = isLast,
            viewModel = viewModel,
            navigator = navigator,
            onPayClick = onPayClick,
            composer,
            (dirty and 0x70) or 0x241008
        )
    }
}
