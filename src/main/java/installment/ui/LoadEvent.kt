package installment.ui

import app.content.remote.MyPaymentsLambda
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.request.MyPaymentsRequest
import com.dorreren.usermanagement.data.model.response.MyPaymentsResponse
import com.dorreren.usermanagement.data.model.response.UserEntitlement
import kotlinx.coroutines.flow.update

/**
 * The step EntitlementsCollector starts once the entitlements are read: all the user's payments
 * (PaymentsApi), then the course records (banner, fee) of the entitled programs, which
 * MyPaymentsCollector joins to the installments. No payments: the empty state.
 */
suspend fun loadEvent(viewModel: DashboardViewModel, entitlements: List<UserEntitlement>) {
    val repository = viewModel.paymentsRepository
    val request = MyPaymentsRequest(null, null, null, null)
    when (val payments = repository.execute { MyPaymentsLambda(repository, request)()!! }) {
        is Success<*> -> {
            val installments = (payments.data as MyPaymentsResponse).studentInstallments
            if (installments.isEmpty()) {
                viewModel.uiState.update { it.copy(myPaymentsList = emptyList(), isMyPaymentEmpty = true, isLoading = false) }
                return
            }
            val ids = entitlements.mapNotNull { it.pn }.ifEmpty { installments.mapNotNull { it.installment?.programNo } }
            val courses = viewModel.courseRepository.let { courses ->
                courses.execute { courses.courseSearchApi.fetchCourseSearch(ids.joinToString(",")) }
            }
            MyPaymentsCollector(viewModel, installments).collect(courses)
        }
        is Failure -> MyPaymentsCollector(viewModel, ArrayList()).collect(payments)
        is Loading -> Unit
    }
}
