/*
 * Holds the OTP and reset-password form in a MutableStateFlow and changes it only through onEvent.
 * Input events copy values into the form. Request events take a snapshot of the form, build a
 * username from it, and call a repository flow. Each flow's results go to a handler object that
 * runs in viewModelScope, and the handlers update the form through formState. A resend countdown
 * runs as a job kept in stateHolder; startOrCancelTimer toggles it, and the countdown's progress
 * appears in timerState.
 */
package app.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.course.CourseListSource
import app.enrollment.AuthFlowProvider
import app.enrollment.OtpTimerCountdown
import app.enrollment.SessionGate
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import di.ServiceHolder as AuthRepository
import app.helpers2.ConstraintLinker
import app.ui2.CountryData
import app.executors.WebinarUi
import app.user.UserRepository
import com.dorreren.usermanagement.data.model.TimerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    internal val authRepository: AuthRepository,
    private val verificationRepository: UserFlowProvider,
    private val passwordRepository: AuthFlowProvider,
    courseListSource: CourseListSource,
    private val profileRepository: CourseListSource,
    private val accountRepository: SessionGate,
    private val resetPasswordRepository: ConstraintLinker,
    internal val userRepository: UserRepository,
    internal val sessionManager: UserFlowProvider2,
    internal val signupRepository: UserFlowProvider,
    internal val webinarRepository: UserFlowProvider
) : ViewModel() {

    /**
     * The resend counter starts at 1 and lives in Compose int state, so composables that read it
     * through k recompose when it changes.
     */
    private val otpCounterState = mutableIntStateOf(1)
    private var otpCounter by otpCounterState

    /** The resend counter as R8 names it (k), which the code screen's snackbar counts up on a resend. */
    internal val k get() = otpCounterState

    // Holds the coroutine scope (d), the timer state flow (e, f) and the running countdown job (g)
    private val stateHolder = com.google.firebase.messaging.o_2().also { holder ->
        holder.d = viewModelScope
        // The same flow instance goes into both e and f, so a write through either one is seen
        // through the other.
        val timerFlow = MutableStateFlow(TimerState())
        holder.e = timerFlow
        holder.f = timerFlow
    }

    @Suppress("UNCHECKED_CAST")
    val timerState = stateHolder.f as MutableStateFlow<TimerState>

    /**
     * The form starts with every text empty, no error or user status, and the button disabled.
     */
    private val _formState = MutableStateFlow(
        OTPVerificationUiState(
            countryData = CountryData("", "", ""),
            emailPhone = "",
            secondaryDetails = "",
            otpCode = "",
            password = "",
            errorText = null,
            pinCode = "",
            userStatus = null,
            isLoading = false,
            isButtonEnabled = false
        )
    )

    // The result handlers update the form through it.
    val formState: MutableStateFlow<OTPVerificationUiState> = _formState

    // The screen's read of the form.
    val formStateFlow: StateFlow<OTPVerificationUiState> = _formState.asStateFlow()

    // The name the screen and the SMS/location callbacks send events by.
    fun handleEvent(event: WebinarUi) = onEvent(event)

    // The location result's callback: the address's postal code becomes the form's pin code.
    fun resetPassword2() = ResetInputCallback(this, 2)

    // Cancels the countdown while it is still running, otherwise starts a new one
    fun startOrCancelTimer() {
        // g is null before the first call and after a cancel; it holds a completed job once a
        // countdown has finished.
        val timerJob = stateHolder.g as Job?
        stateHolder.g = if (timerJob != null && !timerJob.isCompleted) {
            (stateHolder.g as Job?)?.cancel()
            // Clearing the job lets the next call launch a new countdown. Trace: the first call
            // launches, a call while it runs cancels it and sets null, and the call after that
            // launches again.
            null
        } else {
            (stateHolder.d as CoroutineScope).launch(block = OtpTimerCountdown(stateHolder))
        }
    }

    /**
     * Events that match no branch are ignored, and the form stays as it was.
     */
    fun onEvent(event: WebinarUi) {
        when (event) {
            is UsernameChangedWithDetails -> {
                // update retries its copy if another update lands in between, so concurrent field
                // edits are not lost.
                _formState.update {
                    it.copy(
                        countryData = event.countryData,
                        emailPhone = event.emailPhone,
                        secondaryDetails = event.secondaryDetails
                    )
                }
            }

            is PasswordChangedEvent -> {
                _formState.update {
                    it.copy(password = event.password)
                }
            }

            is OtpCodeChanged -> {
                _formState.update {
                    // Any edit clears the error. The button is enabled only at exactly 6
                    // characters: "12345" gives false and "123456" gives true.
                    it.copy(otpCode = event.otp, errorText = null, isButtonEnabled = event.otp.length == 6)
                }
            }

            is OtpVerifyEvent -> {
                // The task gets the form as it is now; edits made after the tap do not reach it.
                val formData = formState.value
                viewModelScope.launch(block = VerifyOtpTask(event.context, this, formData, event.callback))

            }
            is ResendRegistrationOtp -> {
                val formData = formState.value
                // The timer is toggled before the request and whatever its result, so a resend
                // during a running countdown cancels that countdown.
                startOrCancelTimer()

                val username =
                    if (formData.countryData.countryPhoneCode == "null") {
                        formData.emailPhone
                    } else {
                        formData.countryData.countryPhoneCode + formData.emailPhone
                    }

                val flow = profileRepository.resendOtp(username)
                // Each emitted result goes to the event's callback; collection stops when the view
                // model is cleared.
                flow.onEach(ResendResultForwarder(event.callback)).launchIn(viewModelScope)
            }
            is EmailMobileLinkVerifyClicked -> {
                val formData = formState.value
                // The form's OTP is checked against the event's OTP type; SendCodeCoroutine
                // receives both this view model and the callback.
                val otpFlow = passwordRepository.verifyOtp(formData.otpCode, event.otpType)
                val resultFlow = otpFlow.onEach(SendCodeCoroutine(this, event.callback))
                resultFlow.launchIn(viewModelScope)
            }

            is ResendOtpEvent -> {
                val formData = formState.value
                startOrCancelTimer()

                val identifier =
                    if (formData.emailPhone.isNotBlank()) {
                        // Priority order: a real secondaryDetails, then the bare email or phone
                        // when the code is "null", and otherwise the code joined to the number.
                        if (!formData.secondaryDetails.isNullOrEmpty() && formData.secondaryDetails != "null") {
                            formData.secondaryDetails

                        } else if (formData.countryData.countryPhoneCode == "null") {
                            formData.emailPhone
                        } else {
                            formData.countryData.countryPhoneCode + formData.emailPhone
                        }
                    } else {
                        return
                    }


                val flow = accountRepository.forgotPasswordLink(identifier)
                val collector = ResourceResultDispatcher(event.callback)
                // Each result of the forgot-password request is dispatched to the event's callback
                // as it arrives.
                flow.onEach(collector).launchIn(viewModelScope)
            }

            is ResendVerifySecondaryDetailsOTP -> {
                // Nothing is read from the form here; only the event's OTP type is used.
                startOrCancelTimer()

                val otpFlow = verificationRepository.sendOtp(event.otpType)

                // Unlike ResultForwarder, this handler also receives the view model, so its
                // results can change the form.
                val stateUpdater = ResourceStateUpdater(event.callback, this)

                otpFlow.onEach(stateUpdater).launchIn(viewModelScope)
            }


            is ProfileSendOtpEvent -> {
                // Sends the same request as the resend above, but does not touch the timer.
                val resultFlow = verificationRepository.sendOtp(event.otpType)
                val callbackFlow = ResultForwarder(event.callback)
                resultFlow.onEach(callbackFlow).launchIn(viewModelScope)
            }


            is VerifyClicked -> {
                // _formState and formState are the same flow, so this reads the same value the
                // other branches read.
                val formData = _formState.value
                val verificationFlow = passwordRepository.verifyOtp(formData.otpCode, event.otpType)
                val resultFlow = verificationFlow.onEach(AuthResultHandler(this, event.callback))
                resultFlow.launchIn(viewModelScope)

            }



            is SetPasswordConfirmOTP -> {
                val settings = _formState.value;
                // A non-empty secondaryDetails other than the text "null" becomes the username.
                // Otherwise the same phone-code rule as for resends applies.
                val userName = if (settings.secondaryDetails.isNullOrEmpty() || settings.secondaryDetails == "null") {
                    if (settings.countryData.countryPhoneCode == "null") {
                        settings.emailPhone
                    } else {
                        settings.countryData.countryPhoneCode + settings.emailPhone
                    }
                } else {
                    settings.secondaryDetails
                }

                // Only the password is trimmed; the OTP is sent as typed, and the fourth argument
                // is fixed to true.
                val dataFlow = resetPasswordRepository.resetPassword(userName, settings.password.trim(), settings.otpCode, true)

                // Each emitted result is passed to the lambda's emit together with this view model
                // and the callback.
                dataFlow.onEach(SignUpVerifyLambda(this, event.callback)::emit).launchIn(viewModelScope)

            }
            is FetchNothingOtp -> {
                // Only toggles the countdown; no request is made.
                startOrCancelTimer()
            }
            is FetchLocationEvent -> {
                // A new ResetInputCallback is created on each event and passed along with the
                // context and true.
                android.support.v4.media.session.TextFieldComposable.l(event.context, true, resetPassword2())
            }


        }
    }

}
