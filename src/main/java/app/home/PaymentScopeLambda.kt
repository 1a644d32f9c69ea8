package app.home

import installment.ui.DashboardViewModel
import installment.ui.HomeEvent
import kotlinx.coroutines.CoroutineScope

class PaymentScopeLambda(
    private val viewModel: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; each run sends HomeEvent to the view model once (its emit,
     * as PaymentEventEmitter sends it: onEvent takes only the enrol forms' DialogEvents).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emit(HomeEvent)
    }
}
