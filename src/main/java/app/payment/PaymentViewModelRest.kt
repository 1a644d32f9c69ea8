// PaymentViewModel's roles that wait (left out, every line kept): the bill details, the stored
// auth token as a flow, and the pay action (payment URL); see README, "Out of the build".
package app.payment

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate2.DelegatingHolder
import app.enrollment.AuthFlowProvider
import app.enrollment.CourseUseCase
import app.enrollment.UserFlowProvider
import app.enrollment.UserSettingsUseCase
import app.network.result.ApiResult
import app.user.UserRepository
import com.dorreren.usermanagement.data.model.UpdateSFUserBody
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** onEvent's branches that cannot compile yet, as PaymentViewModel had them. */
internal fun PaymentViewModel.onEventRest(event: PaymentEvent) {
        when (event) {
            is GetProgramDetails -> {
                // The program id flow's emissions are collected in viewModelScope, but each value
                // is ignored, so only the bill request below changes the state.
                val _programIdFlow = paymentService.getProgramIdFlow()

                _programIdFlow.onEach { _ ->
                }.launchIn(viewModelScope)

                // The bill request is built from the event's program number, business type and
                // fees type. It is collected in viewModelScope, so it is cancelled when the view
                // model is cleared.
                val billFlow = paymentRepository.getBillDetails(
                    programNumber = event.programNo,
                    businessType = event.businessType,
                    feesType = event.feesType
                )

                billFlow.onEach { flowResult ->
                    when (flowResult) {
                        is ApiResult.Loading -> {
                            // Loading sets only isLoading. The amounts and program details from
                            // any earlier answer stay in place until Success replaces them.
                            _uiState.update {
                                it.copy(isLoading = true)
                            }
                        }
                        is ApiResult.Success -> {
                            _uiState.update {
                                // Both amounts go through toInt() and back to text. Any null link
                                // in the data, billdetail or minimumAmt/maximumAmt chain gives "".
                                // isButtonEnabled is taken from isFormValid at the moment this
                                // answer arrives.
                                it.copy(
                                    isLoading = false,
                                    minimumAmount = flowResult.data?.data?.billdetail?.minimumAmt?.toInt()?.toString() ?: "",
                                    maximumAmount = flowResult.data?.data?.billdetail?.maximumAmt?.toInt()?.toString() ?: "",
                                    isButtonEnabled = isFormValid,
                                    programDetails = flowResult.data?.data?.programModel
                                )
                            }
                        }
                        is ApiResult.Failure -> {
                            // A failed bill request clears loading and stores its message as
                            // error. The amounts and program details already in the state are left
                            // as they were.
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    error = flowResult.message
                                )
                            }
                        }
                    }
                }.launchIn(viewModelScope)
            }
            is GetUserGstDetails -> {
                viewModelScope.launch {
                    // Each token emission changes only isLoadingAuthToken and, on failure, error.
                    // The token value itself is not written to the state.
                    userRepository.fetchAuthToken().collect {
                        when (it) {
                            is ApiResult.Loading -> {
                                _uiState.update { uiState ->
                                    uiState.copy(isLoadingAuthToken = true)
                                }
                            }
                            is ApiResult.Success -> {
                                _uiState.update { uiState ->
                                    uiState.copy(
                                        isLoadingAuthToken = false,
                                    )
                                }
                            }
                            is ApiResult.Failure -> {
                                // Failure clears the token's loading flag together with setting
                                // the error in one update, so collectors never see one without the
                                // other.
                                _uiState.update { uiState ->
                                    uiState.copy(
                                        isLoadingAuthToken = false,
                                        error = it.message
                                    )
                                }
                            }
                        }
                    }
                }
            }
            is ProceedCtaClickedEvent -> {
                // This branch runs only with the GST switch on. It sends the currency code
                // together with the GST number and organisation name read from the current form
                // state.
                if (event.isGstEnabled) {
                    var request: UpdateSFUserBody? = null
                    viewModelScope.launch {
                        userRepository.selectedCurrencyCode.collect {
                            request = UpdateSFUserBody(
                                currencyType = it.toString(),
                                gstNumber = _uiState.value.gstNo,
                                orgName = _uiState.value.orgName
                            )
                        }
                    }

                    request?.let {
                        userSettingsUseCase.updateSfUser(it)
                            .onEach { response ->
                                when(response) {
                                    is ApiResult.Loading -> {

                                    }
                                    is ApiResult.Success -> {
                                        // Logs the update's reply message, or "" when the reply
                                        // has none.
                                        Log.d("Response", response.data.data.message ?: "")
                                    }
                                    is ApiResult.Failure -> {
                                        Log.d("Response", response.message ?: "")
                                    }
                                }
                            }.launchIn(GlobalScope)
                    }
                }

                // Only a successful emission from verifyAuthToken starts a payment URL request.
                val otpFlow = orderRepository.verifyAuthToken()
                // The payment URL request waits on verifyAuthToken. Every Success emission starts
                // its own getPaymentUrl collection, so two successful emissions mean two requests.
                otpFlow.onEach { flowResult ->
                    if (flowResult !is ApiResult.Success) return@onEach
                    // The GST number comes from the current form state, not from event.gstNumber.
                    // The installment id is whatever the form passed; ProgramDetailScreen passes
                    // its feesType there.
                    val url =
                        paymentRepository.getPaymentUrl(
                            programNumber = event.programNo,
                            businessType = event.businessType,
                            installmentId = event.installmentId,
                            installmentAmount = event.installmentAmount,
                            gstNumber = _uiState.value.gstNo,
                            notificationToken = "",
                            redirectionUrl = event.redirectionUrl
                        )
                    url.onEach { flowResult ->
                        when (flowResult) {
                            is ApiResult.Loading -> {
                                // Loading of the URL request sets isLoading, which the bill
                                // details' Success and the URL's own Success and Failure clear.
                                _uiState.update { it.copy(isLoading = true) }
                            }
                            is ApiResult.Success -> {
                                _uiState.update { it.copy(isLoading = false) }
                                // Only messageCode 200 counts as success. The callback then gets
                                // true and the short URL, or "" when formData or shorturl is null;
                                // for example, 200 with no formData gives (true, ""). Any other
                                // code stores the reply's message as error.
                                if (flowResult.data?.messageCode == 200) {
                                    event.callback(true, flowResult.data.data?.formData?.shorturl.orEmpty())
                                } else {
                                    // On this path the callback is not invoked, so the caller
                                    // learns of the outcome only through the state's error.
                                    _uiState.update { it.copy(error = flowResult.data?.message) }
                                }
                            }
                            is ApiResult.Failure -> {
                                // Loading and error are set in two separate updates, so a
                                // collector can see isLoading false with the previous error before
                                // the new message arrives.
                                _uiState.update { it.copy(isLoading = false) }
                                _uiState.update { it.copy(error = flowResult.message) }
                            }
                        }
                    }.launchIn(viewModelScope)
                }.launchIn(viewModelScope)
            }
        }
}
