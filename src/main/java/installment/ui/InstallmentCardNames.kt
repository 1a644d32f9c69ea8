package installment.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse

/*
 * The names the installment card (InstallmentCardContent) calls that no file held under them.
 */

/** The payments state the card reads (DashboardViewModel.uiState holds MyPaymentsUIState). */
typealias DashboardUiState = MyPaymentsUIState

/** Pay Now's enabled flag: the state's button flag (PaymentUrlGenerator clears it while a link loads). */
val MyPaymentsUIState.isPayNowEnabled: Boolean get() = isButtonEnabled

/**
 * Whether a plan has an installment still to pay: one whose status is "Unpaid" (the status the
 * timeline row's Pay button checks, PaymentScreens.InstallmentCard).
 */
fun DashboardViewModel.isDue(installments: List<MyPaymentsResponse.StudentInstallments.DueInstallment>): Boolean =
    installments.any { it.paymentStatus == "Unpaid" }

/** Pay Now's label (payNowButtonContent) with the state of the programme whose link is loading. */
@Suppress("UNCHECKED_CAST")
fun PayNowButtonContent(
    viewModel: DashboardViewModel,
    installment: MyPaymentsResponse.StudentInstallments.Installment,
    programNoState: State<*>,
): @Composable RowScope.() -> Unit = payNowButtonContent(viewModel, installment, programNoState as State<String?>)

/** The card's fixed button content. */
object InstallmentCardComposables {
    /** The View Details button's label. */
    val viewDetailsLabel: @Composable RowScope.() -> Unit = { Text("View Details") }
}
