/*
 * Emits a payment-success event and then a home event through the view model, in that order, when
 * run in a coroutine.
 */
package installment.ui

import kotlinx.coroutines.CoroutineScope

class PaymentEventEmitter(
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emit(PaymentSuccessEvent)
        viewModel.emit(HomeEvent)
    }
}
