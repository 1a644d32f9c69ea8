/*
 * Looks up a Boolean "PaymentSuccess" entry in the current back stack entry's saved state and
 * emits a payment-success event when any value is present, true or false.
 */
package installment.ui

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

class PaymentSuccessObserver(
    private val navigator: NavController,
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val paymentSuccess = navigator.currentBackStackEntry?.savedStateHandle
            ?.get<Boolean>("PaymentSuccess")

        paymentSuccess?.let {
            viewModel.emit(PaymentSuccessEvent)
        }
    }
}
