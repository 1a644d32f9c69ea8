/*
 * Holds one authentication form state and turns each UI event into a flow from an injected
 * gateway, collected in viewModelScope, whose Loading, Success and Failure results set isLoading,
 * isButtonEnabled and error fields and then reply through the event's callback. A phone identifier
 * is built by putting countryPhoneCode in front of emailPhone unless the code is the string
 * "null". Login goes to DeepLinkResolver, a suspend function object launched in viewModelScope. It
 * checks connectivity, then runs either the secondary-details check or a password sign-in, and
 * writes straight into the view model's _uiState. Handlers read uiState.value when their event
 * arrives, so the username and password events must come first.
 */
package app.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.counselling.ui.CounsellingComposables
import app.courses.CourseListSource
import app.enrollment.AuthRequests
import app.enrollment.CareerProGateway
import app.enrollment.PlaceSearchFlow
import app.enrollment.SessionGate
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.helpers2.ApiService
import app.network.result.ApiResult
import app.ui2.CountryData
import com.amplifyframework.auth.AuthCodeDeliveryDetails
import com.amplifyframework.auth.result.AuthResetPasswordResult
import app.user.UserRepository
import com.amplifyframework.auth.cognito.exceptions.service.InvalidParameterException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Several parameters share a type, so the instance each handler uses is set by name:
 * signInRepository for Register, verifyEmailUseCase for the forgot-password OTP, authRequests for
 * the secondary-details check, and userProfileRepository for both resend events.
 */
class AuthViewModel(
    private val signInRepository: SessionGate,
    val userProfileRepository: CourseListSource,
    private val themeManager: ApiService,
    val authRequests: SessionGate,
    private val registerUseCase: UserFlowProvider,
    private val getUserUseCase: AuthRequests,
    private val verifyEmailUseCase: SessionGate,
    private val resendCodeUseCase: UserFlowProvider2,
    internal val signInUseCase: UserFlowProvider,
    internal val signUpUseCase: UserFlowProvider,
    private val remoteConfigService: CareerProGateway,
    val userRepository: UserRepository
) : ViewModel() {

    /** The sign-in gate whose checkSignedIn only clears the flag (kind 4, as SignInUseCase's). */
    internal val phoneAuthService: SessionGate get() = authRequests

    /** Password sign-in with the form's user name (country code first for a phone, as Register builds it). */
    internal fun signIn(state: AuthenticationFormUiState) = themeManager.login(
        if (state.countryData.countryPhoneCode != "null") state.countryData.countryPhoneCode + state.emailPhone else state.emailPhone,
        state.password.trim()
    )

    /** The user look-up (v1/user/{id}) the session load sends the user's sub to: the view model's one UserFlowProvider2. */
    internal val userLookup: UserFlowProvider2 get() = resendCodeUseCase

    /** The Career-Pro gateway the session load sends the user's GUID to. */
    internal val config: CareerProGateway get() = remoteConfigService

    /**
     * Public and mutable so DeepLinkResolver and the flow collectors can update it. The start
     * state has an empty country code, not "null", so the prefix step adds "" and the identifier
     * stays as typed.
     */
    val _uiState = MutableStateFlow(
        AuthenticationFormUiState(
            countryData = CountryData("", "", ""),
            emailPhone = "",
            password = "",
            passwordError = null,
            pinCode = null,
            isLoading = false,
            isButtonEnabled = false,
            secondaryDetails = null,
            isV = false,
            migrateState = null,
            maskUserName = false,
            googleEmail = null,
            errorText = null,
            isSendOTPLoading = false
        )
    )
    /**
     * Read-only view for the UI; the handlers below take a snapshot of its value when their event
     * arrives.
     */
    val uiState: StateFlow<AuthenticationFormUiState> = _uiState.asStateFlow()

    /**
     * Event types with no branch here fall through the when statement and are ignored.
     */
    fun onEvent(event: CounsellingComposables) {
        when (event) {
            is UsernameChanged2 -> {
                // Replaces every identity field at once, so a null in the event clears the stored
                // pinCode, secondaryDetails, migrateState or googleEmail. Password, loading and
                // error fields are left alone.
                _uiState.update { currentState ->
                    currentState.copy(
                        countryData = event.countryData,
                        emailPhone = event.emailPhone,
                        pinCode = event.pinCode,
                        secondaryDetails = event.secondaryDetails,
                        isV = event.isV,
                        migrateState = event.migrateState,
                        maskUserName = event.maskUserName,
                        googleEmail = event.googleEmail,
                    )
                }
            }

            is PasswordChanged -> {
                // The password is stored as typed; it is trimmed only for the request and in
                // Register.
                _uiState.update { it.copy(password = event.password) }
                val password = event.password.trim().toString()
                // The trimmed password is sent with "Password required" as the message argument;
                // the stored untrimmed text is not used here.
                val passwordFlow = getUserUseCase.passwordRequest(password, "Password required")

                // Every PasswordChanged starts a new collection in viewModelScope, and
                // ConnectionStateCollector handles each result with this view model.
                passwordFlow.onEach(ConnectionStateCollector(this)).launchIn(viewModelScope)
            }

            is Register -> {
                val currentState = uiState.value
                var email = currentState.emailPhone
                // A code of "null" means no country code. For example, "+91" and "9876543210" give
                // "+919876543210", while "null" leaves "9876543210".
                if (currentState.countryData.countryPhoneCode != "null") {
                    email = currentState.countryData.countryPhoneCode + email
                }
                // Trimmed here as well, so leading or trailing spaces never reach the gateway.
                val password = currentState.password.trim().toString()

                // The identifier is passed as query and the password as sessionToken to
                // PlaceSearchFlow over signInRepository.
                val flow = PlaceSearchFlow(
                        query = email,
                        sessionToken = password,
                        repository = signInRepository
                    ).asFlow()
                // The callback is cast to SignUpHandler, so a Register event carrying any other
                // callback type throws ClassCastException here.
                flow.onEach(
                    AuthResultLambda(event.callback as SignUpHandler, this)::emit
                ).launchIn(viewModelScope)
            }

            is ResendRegistrationOTP -> {
                val currentState = uiState.value
                var email = currentState.emailPhone
                if (currentState.countryData.countryPhoneCode != "null") {
                    email = currentState.countryData.countryPhoneCode + email
                }

                // Same identifier rule as Register, sent to userProfileRepository.resendOtp.
                val flow = userProfileRepository.resendOtp(email)
                flow.onEach { apiResult ->
                    when (apiResult) {
                        is ApiResult.Success -> {
                            // Success clears loading and enables the button again, leaving
                            // passwordError as the Loading step left it.
                            _uiState.update { it.copy(isLoading = false, isButtonEnabled = true) }
                            // Success data is cast to AuthCodeDeliveryDetails; its destination is
                            // the second argument, and the last flag is false.
                            event.callback.invoke(
                                true,
                                (apiResult.data as AuthCodeDeliveryDetails).destination,
                                null, false
                            )
                        }

                        is ApiResult.Failure -> {
                            val errorMessage = apiResult.message
                            // Only the exact text "No Internet Connection" counts as offline; any
                            // other wording is handled as an ordinary error.
                            val isOffline = errorMessage == "No Internet Connection"
                            // The offline message is kept out of passwordError, so it is not shown
                            // on the form.
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    isButtonEnabled = true,
                                    passwordError = if (isOffline) null else errorMessage // Set message to null for no internet
                                )
                            }
                            // The callback gets the message only when offline or when the cause is
                            // InvalidParameterException. A generic failure therefore shows its
                            // text in passwordError but passes null here. The last argument is
                            // true only for InvalidParameterException.
                            event.callback.invoke(
                                false,
                                null,
                                if (isOffline || apiResult.cause is InvalidParameterException) errorMessage else null,
                                apiResult.cause is InvalidParameterException
                            )
                        }

                        // Loading clears any earlier passwordError and disables the button until a
                        // result arrives.
                        ApiResult.Loading -> {
                            _uiState.update { it.copy(isLoading = true, isButtonEnabled = false, passwordError = null) }
                        }
                    }
                }.launchIn(viewModelScope)
            }

            is Login -> {
                // The snapshot is taken before launch, so edits made while the login runs do not
                // change it.
                val currentState = uiState.value
                // DeepLinkResolver implements suspend (CoroutineScope) -> Unit, so the object
                // itself serves as the coroutine body.
                viewModelScope.launch(
                    block = DeepLinkResolver(
                        context = event.context,
                        currentState = currentState,
                        viewModel = this,
                        secondaryLogin = event.secondaryLogin,
                        callback = event.callback
                    )
                )
            }

            is SendForgotPasswordOTP -> {
                val currentState = uiState.value

                // A blank identifier returns at once, with no state change and no callback.
                if (currentState.emailPhone.isBlank())
                    return
                // secondaryDetails is used when present; null, "" and the string "null" all fall
                // back to the country-code identifier.
                var emailPhone = currentState.secondaryDetails
                if (emailPhone.isNullOrEmpty() || emailPhone?.length!! <= 0 || emailPhone == "null") {
                    var email = currentState.emailPhone
                    if (currentState.countryData.countryPhoneCode != "null") {
                        email = currentState.countryData.countryPhoneCode + email
                    }
                    emailPhone = email
                }

                // Sends the chosen identifier to verifyEmailUseCase.observeUser.
                val flow = verifyEmailUseCase.observeUser(emailPhone)
                flow.onEach { apiResult ->
                    when (apiResult) {
                        is ApiResult.Success -> {
                            // Both spinners are cleared before the callback runs.
                            _uiState.update {
                                it.copy(isLoading = false, isSendOTPLoading = false)
                            }
                            // Success data is cast to AuthResetPasswordResult. The destination is
                            // null when nextStep has no codeDeliveryDetails, and the callback
                            // still reports true.
                            val authResetPasswordResult = apiResult.data as AuthResetPasswordResult
                            val email = authResetPasswordResult.nextStep.codeDeliveryDetails?.destination
                            event.callback.invoke(true, email, null)
                        }

                        is ApiResult.Failure -> {
                            _uiState.update {
                                it.copy(isLoading = false, isSendOTPLoading = false)
                            }
                            // The failure message goes only to the callback; passwordError is not
                            // changed.
                            event.callback.invoke(false, null, apiResult.message)
                        }

                        // isSendOTPLoading is set together with isLoading, so the OTP control's
                        // own spinner follows this request.
                        ApiResult.Loading -> {
                            _uiState.update {
                                it.copy(isLoading = true, isSendOTPLoading = true)
                            }
                        }
                    }
                }.launchIn(viewModelScope)
            }

            is ResendSignUpCode -> {
                // The username is sent exactly as given, with no country-code prefix.
                val flow = userProfileRepository.resendOtp(event.username)
                flow.onEach { apiResult ->
                    when (apiResult) {
                        is ApiResult.Success -> {
                            event.callback.invoke(true, (apiResult.data as AuthCodeDeliveryDetails).destination)
                        }

                        is ApiResult.Failure -> {
                            // No destination or message is passed on failure; the text is stored
                            // for the form instead.
                            event.callback.invoke(false, null)
                            // The error goes to errorText rather than passwordError, and
                            // only after the callback has run.
                            _uiState.update { it.copy(errorText = apiResult.message) }
                        }

                        // Loading is ignored here, so isLoading and the button keep their current
                        // values.
                        ApiResult.Loading -> {
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

}

/**
 * Holds the state snapshot and callback for one login attempt; every result is written back
 * through viewModel._uiState.
 */
class DeepLinkResolver(
    private val context: Context?,
    private val currentState: AuthenticationFormUiState,
    private val viewModel: AuthViewModel,
    private val secondaryLogin: Boolean,
    private val callback: LoginHandler
) : suspend (CoroutineScope) -> Unit {

    /**
     * Loading is set before the connectivity check, and each path below either resets it or hands
     * over to a flow that does.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Set isLoading to true in uiState
        viewModel._uiState.update { it.copy(isLoading = true, isButtonEnabled = false) }

        // True only when context is non-null and isInternetAvailable returns true; a null context
        // is handled as offline.
        if (context?.let { isInternetAvailable(it) } == true) {
            // Non-empty secondary details that are not "null" select the verification path;
            // otherwise the password sign-in runs.
            if (currentState.secondaryDetails != null &&
                currentState.secondaryDetails!!.isNotEmpty() &&
                currentState.secondaryDetails != "null"
            ) {
                performTask()
                return
            }

            performValidation()
            return
        }

        // No internet
        viewModel._uiState.update {
            // The offline path sets passwordError to "No Internet Connection" and never invokes
            // the callback.
            it.copy(
                isLoading = false,
                isButtonEnabled = true,
                passwordError = "No Internet Connection"
            )
        }
    }

    /**
     * Handles validation flow for fetching phone authentication details.
     */
    private fun performValidation() {
        // The password sign-in over the view model's ApiService.
        val flow = viewModel.signIn(currentState)
        // Collected in viewModelScope, not the scope handed to invoke, so invoke returns before
        // any result arrives.
        flow.onEach { phoneResult ->
            when (phoneResult) {
                is ApiResult.Success -> {
                    viewModel._uiState.update {
                        it.copy(
                            isLoading = false,
                            isButtonEnabled = true
                        )
                    }
                    // loadSession runs inside a nested coroutineScope, so this onEach step does
                    // not finish until every coroutine started in that scope has completed.
                    coroutineScope { loadSession(viewModel, phoneResult, callback) }
                }

                is ApiResult.Failure -> {
                    // The message goes both to passwordError on the form and to the callback; the
                    // last flag marks InvalidParameterException.
                    val errorMessage = phoneResult.message
                    viewModel._uiState.update {
                        it.copy(
                            isLoading = false,
                            isButtonEnabled = true,
                            passwordError = errorMessage
                        )
                    }
                    callback(
                        false,
                        null,
                        errorMessage,
                        phoneResult.cause is InvalidParameterException
                    )
                }

                is ApiResult.Loading -> {
                    // Loading clears the earlier error and disables the button again.
                    viewModel._uiState.update {
                        it.copy(
                            isLoading = true,
                            isButtonEnabled = false,
                            passwordError = null
                        )
                    }
                }
            }
        }.launchIn(viewModel.viewModelScope)
    }

    /**
     * Handles secondary details verification flow.
     */
    private fun performTask() {
        // VerifyGoogleSignIn serves as the flow's builder block. Secondary details are trimmed,
        // while emailPhone is passed untrimmed.
        flow(
            VerifyGoogleSignIn(
                secondaryDetails = currentState.secondaryDetails!!.trim(),
                emailLogin = currentState.emailPhone,
                authRequests = viewModel.authRequests
            )
        ).onEach { verificationResult ->
            when (verificationResult) {
                is ApiResult.Success -> {
                    viewModel._uiState.update {
                        it.copy(
                            isLoading = false,
                            isButtonEnabled = true
                        )
                    }
                    // Success data is cast to VerifyGoogleSignIn.Result; its status is a string
                    // compared with UserStatus names.
                    val loginResult = verificationResult.data as VerifyGoogleSignIn.Result
                    when (loginResult.status) {
                        // Each status other than VALIDATE or NEW reports failure with a fixed
                        // message.
                        UserStatus.DELETE.toString() -> {
                            callback(false, null, "Enter registered email/mobile")
                        }

                        UserStatus.ACTIVE.toString() -> {
                            callback(
                                false,
                                null,
                                "Already have account?\nLogin through email/mobile"
                            )
                        }

                        UserStatus.IN_ACTIVE.toString() -> {
                            callback(
                                false,
                                null,
                                "User Is In Active State. Contact support team\n" +
                                        "support@helpdesk.example"
                            )
                        }

                        // VALIDATE or NEW succeed. An empty username gives callback(true, "null",
                        // "null"); otherwise it gives the username and the trimmed emailPhone.
                        UserStatus.VALIDATE.toString(), UserStatus.NEW.toString() -> {
                            callback(
                                true,
                                if (loginResult.username.isNotEmpty()) loginResult.username else "null",
                                if (loginResult.username.isEmpty()) "null" else currentState.emailPhone.trim()
                            )
                        }

                        else -> {
                            // Any status string not matched above is reported as "Invalid User".
                            callback(false, null, "Invalid User")
                        }
                    }
                }

                is ApiResult.Failure -> {
                    val errorMessage = verificationResult.message
                    viewModel._uiState.update {
                        it.copy(
                            isLoading = false,
                            isButtonEnabled = true,
                            passwordError = errorMessage
                        )
                    }
                    // The user's cached rows are cleared before the callback runs.
                    viewModel.userRepository.clearUserCacheAsync()
                    // The callback gets the same message that was just put in passwordError.
                    callback(false, null, errorMessage)
                }

                is ApiResult.Loading -> {
                    // Loading while the check runs clears passwordError and keeps the button
                    // disabled.
                    viewModel._uiState.update {
                        it.copy(
                            isLoading = true,
                            isButtonEnabled = false,
                            passwordError = null
                        )
                    }
                }
            }
        }.launchIn(viewModel.viewModelScope)
    }
}
