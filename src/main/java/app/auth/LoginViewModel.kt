/*
 * Holds the login screen's state in a MutableStateFlow and routes each UI event to a repository or
 * use case. Each result flow is collected in viewModelScope by a separate collector class that
 * writes back into this view model. Typing updates the username, country and input type, then
 * checks the email, requests a phone OTP or clears the error, and recomputes the button's enabled
 * state last. Continue checks whether the user exists, and other events start social login, send a
 * forgot-password OTP or fetch the location.
 */
package app.auth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.CourseListSource
import app.enrollment.AuthRequests
import app.enrollment.CareerProGateway
import app.enrollment.SessionGate
import app.enrollment.SignInUseCase
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.events.AppEventsUtil
import app.assessment.VerificationResultHandler
import app.delegate.TaggedDelegate
import app.ui2.CountryCodeData
import app.ui2.DefaultInputType
import app.ui2.NoInputType
import app.ui2.UpdateStatus
import app.user.UserRepository
import com.dorreren.usermanagement.data.model.UsernameObject
import com.dorreren.usermanagement.data.model.response.UserName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel (
    private val authRepository: CourseListSource,
    internal val userExistUseCase: SignInUseCase,
    val countryCodeMapper: UserFlowProvider2,
    private val phoneRepository: TaggedDelegate,
    private val sessionManager: AuthRequests,
    private val loginUseCase: UserFlowProvider,
    private val signUpUseCase: UserFlowProvider,
    val googleSignInUseCase: CareerProGateway,
    val socialLoginUseCase: SessionGate,
    private val otpUseCase: SessionGate,
    private val userRepository: UserRepository
) : ViewModel() {


    /**
     * Kept public and mutable because collectors such as UserExistCheckLambda update it directly;
     * screens observe uiStateFlow.
     */
    val uiState = MutableStateFlow(AuthViewState(null, "", null, DefaultInputType, null, false, false, false, false))
    // Read-only view of uiState
    val uiStateFlow = uiState.asStateFlow()

    var isProcessing = mutableStateOf(false)
    /**
     * Replaced as a whole by UserExistCheckLambda on each successful existence check.
     */
    val linkedAccounts = mutableStateListOf<UserName>()



    /**
     * Mirrors countryData in uiState; both are set together on SelectedCountryCodeChanged.
     */
    val selectedCountryCode:MutableState<CountryCodeData?> = mutableStateOf(null)

    fun setLoading(loading: Boolean) {
        uiState.update {
            it.copy(isLoading = loading)
        }
    }

    // Falls back to the Indian dialling and country code when none is selected
    private fun requestOtp() {
        // ResultStateReducer folds the phone request's results back into this view model's state.
        phoneRepository.createPhoneRequest(
            uiState.value.countryData?.countryPhoneCode ?: "+91",
            uiState.value.countryData?.countryShortCode ?: "in",
            uiState.value.emailPhone.trim()
        )
            .onEach(ResultStateReducer(this)::emit)
            .launchIn(viewModelScope)
    }

    // Check if input is valid
    private fun isInputValid(): Boolean {

        // Valid only when emailPhone is non-empty, an input type has been detected (not
        // DefaultInputType), and neither the email/phone error flag nor an inputError is set.
        return uiStateFlow.value.emailPhone.takeIf { m -> m.isNotEmpty() } != null
                && uiStateFlow.value.inputType != DefaultInputType && !uiStateFlow.value.isEmailPhoneError && uiStateFlow.value.inputError == null
    }

    fun onEvent(uiEvent: AppEventsUtil) {
        when (uiEvent) {
                    is HomeUiState2 -> {
                viewModelScope.launch(block = StartFlowCollector(this@LoginViewModel))
            }
            is UsernameChanged -> {
                // Update UI state immediately
                uiState.update { it.copy(countryData = uiEvent.emailPhoneInputValue.countryData, emailPhone = uiEvent.emailPhoneInputValue.emailPhone ?: "", inputType = uiEvent.emailPhoneInputValue.inputType) }

                // NoInputType triggers an email check, UpdateStatus takes the phone path, and any
                // other type just clears a previous inputError.
                if (uiEvent.emailPhoneInputValue.inputType == NoInputType) {
                    sessionManager.checkEmail(uiState.value.emailPhone.trim())
                        .onEach(OtpFlowCollector(this@LoginViewModel)::emit)
                        .launchIn(viewModelScope)
                }
                else if( uiEvent.emailPhoneInputValue.inputType == UpdateStatus) {
                    // The != false test also passes when countryData or its phone code is null:
                    // null != false is true, so a missing country still requests an OTP, which
                    // then falls back to "+91".
                    if (uiEvent.emailPhoneInputValue.countryData?.countryPhoneCode?.startsWith("+91") != false) {
                        requestOtp()
                    } else {
                        uiState.update {
                            it.copy(
                                inputError = "Please enter your Email ID to register. We’ll enable phone number service for your country soon."
                            )
                        }
                    }
                } else {
                    uiState.update { it.copy(inputError = null) }
                }

                // Runs after the branches above so the enabled flag reflects any inputError they
                // just set.
                uiState.update {
                    it.copy(isButtonEnabled = isInputValid())
                }

            }
            is SelectedCountryCodeChanged -> {
                selectedCountryCode.value = uiEvent.countryData
                uiState.update { it.copy(countryData = uiEvent.countryData) }

                // Only re-checks when the current input is a phone number; unlike the typing path,
                // a null phone code here fails == true and shows the email-only message.
                if (uiStateFlow.value.inputType == UpdateStatus) {
                    if (uiEvent.countryData.countryPhoneCode?.startsWith("+91") == true) {
                        requestOtp()
                    } else {
                        uiState.update {
                            it.copy(
                                inputError = "Please enter your Email ID to register. We’ll enable phone number service for your country soon."
                            )
                        }
                    }
                }
                uiState.update {
                    it.copy(isButtonEnabled = isInputValid())
                }

            }
            is ContinueEvent -> {

                // Phone usernames get the dialling code prepended without trimming, e.g. "+91" and
                // "9876543210" give "+919876543210"; a null code adds nothing via orEmpty, and
                // emails are only trimmed.
                val usernameInputValidation = if (uiStateFlow.value.inputType == UpdateStatus) {
                    uiStateFlow.value.countryData?.countryPhoneCode.orEmpty() + uiStateFlow.value.emailPhone
                } else {
                    uiStateFlow.value.emailPhone.trim()
                }

                // The callback must be a SignInResultHandler or the cast throws;
                // UserExistCheckLambda drives the loading state and forwards the result.
                authRepository.checkUserExist(
                    username = UsernameObject(usernameInputValidation)
                ).onEach(UserExistCheckLambda(this@LoginViewModel, (uiEvent.callback as SignInResultHandler))::emit).launchIn(viewModelScope)
            }

            is SocialLogin -> {
                // The callback must be an AuthResultCallback; GoogleDeepLinkHandler runs as the
                // coroutine body.
                viewModelScope.launch(
                    block = GoogleDeepLinkHandler(uiEvent.context,this,uiEvent.callback as AuthResultCallback),
                )
            }

            is SendForgotPasswordOTPState -> {
                // Nothing is sent while emailPhone is blank.
                if (uiStateFlow.value.emailPhone.isBlank().not()) {
                    otpUseCase.sendOtp(
                        if (uiEvent.secondaryDetails.isNullOrBlank() || uiEvent.secondaryDetails == "null") {
                            if (uiStateFlow.value.countryData?.countryPhoneCode == null || uiStateFlow.value.countryData?.countryPhoneCode == "null")
                                uiStateFlow.value.emailPhone
                            else
                                uiStateFlow.value.countryData?.countryPhoneCode + uiStateFlow.value.emailPhone
                        } else {
                            uiEvent.secondaryDetails
                        }
                    ).onEach(ResetPasswordHandler2(this@LoginViewModel ,(uiEvent.callback as VerificationResultHandler))::emit).launchIn(viewModelScope)
                }
            }

            is FetchLocationEvent2 -> {
                fetchUserLocation(context = uiEvent.context, requestCurrentLocation = true, callback = ProfileAddressCallback(this@LoginViewModel))
            }
        }
    }

}
