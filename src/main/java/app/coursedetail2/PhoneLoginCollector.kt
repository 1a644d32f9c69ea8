/*
 * Reacts to each state of a phone lookup result by updating the view model's busy flag and UI
 * state, then reports the outcome through onResult. Loading disables the button. Failure
 * re-enables it and routes the message either to the field error or to the callback. Success
 * starts a course-details fetch for the phone, then either requests an OTP or reports an
 * international number. The class can be used as a FlowCollector or as a suspend function, and
 * both paths end in emit.
 */
package app.coursedetail2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.network.result.ApiResult

/**
 * Collects the phone lookup result, updates the UI state and reports the outcome through [onResult].
 */
class PhoneLoginCollector(
    private val viewModel: CourseDetailViewModel2,
    private val phone: String,
    private val state: CourseDetailState,
    private val onResult: (Boolean, String?, String?) -> Unit
) : FlowCollector<ApiResult<Boolean?>>, suspend (ApiResult<*>) -> Unit {
    /**
     * The function form accepts any ApiResult and casts it to ApiResult<Boolean?>; because of type
     * erasure, the cast does not check the payload type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: ApiResult<*>) = emit(value as ApiResult<Boolean?>)

    @OptIn(DelicateCoroutinesApi::class)
    override suspend fun emit(value: ApiResult<Boolean?>) {
        when (value) {
            is ApiResult.Success -> {
                viewModel._isWishlistUpdating.value = false
                viewModel._uiState.update { it.copy(isButtonEnabled = false) }

                viewModel.enrollmentRepository.fetchCourseDetails(phone = phone)
                    .onEach { }
                    .launchIn(GlobalScope)
                val countryCode = state.countryData.countryPhoneCode
                // For domestic numbers, Loading emissions from sendOtp are ignored. onResult gets
                // true only for Success and false for any other non-loading result, with no
                // message in either case.
                if (!state.isInternationalNumber) {
                    val onOtpSent = { sent: Boolean -> onResult(sent, null, null) }
                    viewModel.otpRepository.sendOtp(otpType = "OTP_TYPE_PHONE")
                        .onEach { result -> if (result !is ApiResult.Loading) onOtpSent(result is ApiResult.Success) }
                        .launchIn(viewModel.viewModelScope)
                } else {
                    // International numbers skip the OTP request and report success with the
                    // marker string as the second argument.
                    onResult(true, "InternationalNumber", null)
                }
            }
            is ApiResult.Failure -> {
                viewModel._isWishlistUpdating.value = false
                viewModel._uiState.update {
                    it.copy(
                        secondaryDetailError = value.message.takeIf { message -> message != "No Internet Connection" },
                        isButtonEnabled = true
                    )
                }
                // Only the no-connection message reaches onResult, and any other message goes to
                // secondaryDetailError instead. Each failure message therefore lands in exactly
                // one of the two places.
                onResult(false, value.message.takeIf { it == "No Internet Connection" }, null)
            }
            is ApiResult.Loading -> {
                viewModel._isWishlistUpdating.value = true
                viewModel._uiState.update { it.copy(isButtonEnabled = false) }
            }
        }
    }
}
