package installment.ui

/*
 * The names installment.ui.InstallmentsScreenContent (the my-payments list) reads, joined to the
 * state and view model the tree holds.
 */

val MyPaymentsUIState.isEmpty: Boolean get() = isMyPaymentEmpty
val MyPaymentsUIState.isRefreshing: Boolean get() = isLoading
val MyPaymentsUIState.errorMessage: String? get() = myPaymentError

/** The error view's Retry (kind 1): the payments loaded again. */
class InstallmentsActionLambda(private val viewModel: DashboardViewModel, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.refresh()
}
