package home

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.auth.SwitchingAction
import app.payments.PaymentsViewModel
import app.ui.DispatchLambda

/**
 * The upcoming-payment card's Pay click under the name the card calls it by: SwitchingAction
 * with the card's values in the slots its case 7 reads (the context, the payment, the payments
 * view model, the navigator, the snack-bar dispatch and the holder of the loading programme).
 * Case 7 itself is still parked in SwitchingActionRest.kt.
 */
fun PaymentClickAction(
    context: Context,
    payment: Any?,
    viewModel: PaymentsViewModel,
    onPay: DispatchLambda,
    loadingState: MutableState<String?>,
    navigator: NavController,
    caseIndex: Int,
): SwitchingAction = SwitchingAction(caseIndex, context, payment, viewModel, navigator, onPay, loadingState)
