/*
 * Holds the payment form state in a `MutableStateFlow` and reduces each `PaymentEvent` into it.
 * Field events validate the raw input, store the text together with an error message or null, then
 * recompute `isButtonEnabled` from `isFormValid`. Network events collect repository flows in
 * `viewModelScope`; their results go to `ProgramDetailCollector` and `PaymentUrlCollector`, which
 * receive this view model and write `uiState` themselves. Amount checks read the min and max from
 * `programDetails`, so an amount entered before the details arrive is checked only for emptiness
 * and a decimal point.
 */
package app.payment

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate2.DelegatingHolder
import app.enrollment.AuthFlowProvider
import app.enrollment.CourseUseCase
import app.enrollment.UserFlowProvider
import app.enrollment.getAuthSession
import app.enrollment.CurrentUserUseCase as UserSettingsUseCase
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

class PaymentViewModel(
    private val programRepository: UserFlowProvider,
    private val paymentRepository: CourseUseCase,
    private val userSettingsUseCase: UserSettingsUseCase,
    private val orderRepository: AuthFlowProvider,
    private val paymentService: DelegatingHolder,
    private val appCheckoutRepository: UserFlowProvider,
    val userRepository: UserRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(PaymentDetailsUiState())
    // Mutable: the collectors below (ProgramDetailCollector, PaymentUrlCollector ...) update it.
    val uiState: MutableStateFlow<PaymentDetailsUiState> = _uiState
    /** The provider TokenFetcher's GST lookup (HomeQueryFlow) runs on. */
    val checkoutRepository: UserFlowProvider get() = appCheckoutRepository

    /**
     * Cleared to null by the organisation, GST, billing address and TDS handlers.
     */
    private val _pendingEffect = mutableStateOf<PaymentEffect?>(null)

    /**
     * Computed from the current `_uiState.value` on every read, so it reflects only updates
     * already applied. With GST on, organisation name, GST number and billing address must be
     * non-empty and error-free as well as the amount; in both cases the amount must be non-blank,
     * parse to more than 0, carry no error, and no auth token may be loading.
     */
    val isFormValid: Boolean
        get() {
            with(_uiState.value) {
                return if (isGSTEnabled) {
                    (orgName.nullSafeLen?: 0) > 0 && orgNameError == null &&
                            (gstNo.nullSafeLen?: 0) > 0 && gstNoError == null &&
                            (billingAddress.nullSafeLen?: 0) > 0 && billingAddressError == null &&
                            amount.isNotBlank() && (amount.toDoubleOrNull().orZero() > 0) && amountError == null
                            && !isLoadingAuthToken
                } else {
                    amount.isNotBlank() && (amount.toDoubleOrNull().orZero() > 0) && amountError == null
                            && !isLoadingAuthToken
                }
            }
        }

    fun onEvent(event: PaymentEvent) {
        when (event) {
            is GetUserGstDetails -> {
                val userDataFlow = programRepository.getUserData()

                // Only a successful result with a non-null `sfUserID` has an effect; loading and
                // failure results are ignored.
                userDataFlow.onEach { flowResult ->
                    when(flowResult) {
                        is ApiResult.Loading -> {

                        }
                        is ApiResult.Success -> {
                            if (flowResult.data.sfUserID != null) {
                                UserProfileManager.setSfUserID(flowResult.data.sfUserID)
                            }
                        }
                        is ApiResult.Failure -> {

                        }
                    }
                }.launchIn(viewModelScope)

            }
            is AmountChanged -> {
                val rawAmount = event.amount

                val minAmt = uiState.value.programDetails?.minimumAmt
                val maxAmt = uiState.value.programDetails?.maximumAmt

                _uiState.update { currentUiState ->
                    val error = when {
                        // Checks run in order and the first match wins. With min 500 and max 2000:
                        // "" or "12.5" gives the invalid message, "abc" also does because a bound
                        // exists, "300" is below the minimum, "2500" exceeds the balance, and
                        // "1000" passes. With no bounds, any text without a dot passes here.
                        rawAmount.isEmpty() || rawAmount.contains(".") ||
                                ((minAmt != null || maxAmt != null) && rawAmount.toFloatOrNull() == null) -> "Please enter the valid amount"
                        minAmt != null && rawAmount.toFloat() < minAmt -> "Payment amount cannot be less than the min amount of $minAmt"
                        maxAmt != null && rawAmount.toFloat() > maxAmt -> "Payment amount exceeds the balance amount of $maxAmt"
                        else -> null
                    }
                    currentUiState.copy(amount = rawAmount, amountError = error)
                }

                // A separate update so that `isFormValid`, which reads `_uiState.value`, sees the
                // amount and error just stored; computing it inside the first update would use the
                // old values.
                _uiState.update { currentUiState ->
                    currentUiState.copy(isButtonEnabled = isFormValid)
                }
            }

            is GstEnabled -> {
                _uiState.update { currentUiState ->
                    currentUiState.copy(isGSTEnabled = event.gstEnabled)
                }
                _uiState.update { currentUiState ->
                    currentUiState.copy(isButtonEnabled = isFormValid)
                }
            }


            is OrgNameChangedEvent -> {
                _pendingEffect.value = null

                val rawName = event.orgName

                _uiState.update { currentUiState ->
                    val error = when {
                        rawName.nullSafeLen == 0 -> "Please enter a valid name of the organization"
                        else -> null
                    }
                    currentUiState.copy(orgName = rawName, orgNameError = error)
                }

                _uiState.update { currentUiState ->
                    currentUiState.copy(isButtonEnabled = isFormValid)
                }
            }

            is GstNumberChangedEvent -> {
                _pendingEffect.value = null

                val rawNumber = event.gstNumber

                _uiState.update { currentUiState ->
                    val error = when {
                        // The length must be at least 15, so "ABCDE1234F1Z5" (13 characters) fails
                        // here.
                        rawNumber.nullSafeLen == 0 || rawNumber.nullSafeLen < 15 -> "Please enter a valid 15-digit GST No."
                        // After trimming, the number must contain only ASCII letters and digits,
                        // with at least one of each; all-digit or all-letter input is rejected.
                        !Regex("^(?=.*[a-zA-Z])(?=.*[0-9])[A-Za-z0-9]+\$").matches(rawNumber.trim()) -> "Please enter a valid 15-digit GST No."
                        else -> null
                    }
                    currentUiState.copy(gstNo = rawNumber, gstNoError = error)
                }

                _uiState.update { currentUiState ->
                    currentUiState.copy(isButtonEnabled = isFormValid)
                }
            }

            is BillingAddressChanged -> {
                _pendingEffect.value = null

                val rawAddress = event.billingAddress

                _uiState.update { currentUiState ->
                    val error = when {
                        rawAddress.nullSafeLen == 0 -> "Please enter a valid billing address"
                        else -> null
                    }
                    currentUiState.copy(billingAddress = rawAddress, billingAddressError = error)
                }

                _uiState.update { currentUiState ->
                    currentUiState.copy(isButtonEnabled = isFormValid)
                }
            }

            // The programme's fee details (v1/crm/program), read by the first commit's collector.
            is GetProgramDetails -> paymentRepository.getAuthSession(event.programNo, event.feesType, event.businessType)
                .onEach { ProgramDetailCollector(this, event.feesType).invoke(it) }.launchIn(viewModelScope)

            // Proceed: the gateway's auth token, then the gateway link to the callback (PaymentUrlCollector).
            is ProceedCtaClickedEvent -> orderRepository.verifyAuthToken().onEach {
                // Null program number and business type become empty strings; the installment, GST
                // number, redirection URL and callback are passed through as given.
                PaymentUrlCollector(this, event.programNo.orEmpty(), event.businessType.orEmpty(), event.installmentId,
                    event.installmentAmount, event.gstNumber, event.redirectionUrl, event.callback).invoke(it)
            }.launchIn(viewModelScope)

            is TdsPercentChangedEvent -> {
                _pendingEffect.value = null
                // The TDS percentage is stored without validation and does not recompute
                // `isButtonEnabled`.
                _uiState.update { currentUiState ->
                    currentUiState.copy(tdsPercent = event.tdsPercent)
                }
            }
        }
    }
}
