package app.home

import installment.ui.DashboardViewModel
import installment.ui.HomeEvent
import kotlinx.coroutines.CoroutineScope

class PaymentScopeLambda(
    private val viewModel: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; each run sends HomeEvent to the view model once.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onEvent(HomeEvent)
    }
}
