/*
 * Holds the reset-password form in stateFlow and turns ResumeEvent intents into state changes and
 * requests. A password edit stores the text, starts a validator flow whose emissions go to a
 * handler, and recomputes isButtonEnabled from isFormValid. ResetPassword builds a username and
 * starts a PasswordResetHandler flow whose results ResetResultHandler applies. The username and
 * otpCode are set here only by UserNameFetched; before that event they are the empty initial
 * strings.
 */
package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.enrollment.AuthRequests
import app.enrollment.PasswordResetHandler
import app.helpers2.ConstraintLinker
import app.screens.ResumeEvent
import app.ui2.CountryData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.text.Regex

class ResetPasswordViewModel2(
    val repository: ConstraintLinker,
    val validator: AuthRequests
) : ViewModel() {

    val stateFlow = MutableStateFlow(
        ResetPasswordFormUiState(
            CountryData("", "", ""),
            "",
            "",
            "",
            "",
            "",
            null,
            null,
            false,
            false
        )
    )
    val uiState = stateFlow.asStateFlow()

    /** R8's name for uiState, as the reset-password screen (ScreenHelpers.PasswordChangeForm) reads it. */
    val d get() = uiState

    /**
     * Empty input returns null, and so do 8 to 32 characters. Shorter input returns one of two
     * minimum messages depending on whether a listed symbol appears: "abc" gives the 8-characters
     * message and "ab!" the alphanumeric one. More than 32 characters gives the maximum message.
     */
    fun validatePassword(password: String): String? {
        var error: String? = null
        if (password.isNotEmpty()) {
            when {
                password.length < 8 -> error = if (password.contains(Regex("[!@#\$%^&*(),`~/;_+-.?\":{}'|<>]"))) "Minimum 8 alphanumeric characters required" else "Minimum 8 characters are required"
                password.length > 32 -> error = "Maximum 32  characters required"
            }
        }
        return error
    }

    /**
     * Both fields need a positive E3.a_2.c value and a null error. The state is read from
     * uiState.value, so the check sees whatever errors have been written when it runs.
     */
    fun isFormValid(): Boolean {
        val state = uiState.value
        return E3.a_2.c(state.newPassword) > 0 && state.newPasswordError == null &&
                E3.a_2.c(state.confirmNewPassword) > 0 && state.confirmNewPasswordError == null
    }

    fun onIntent(intent: ResumeEvent) {
        when (intent) {
            is UserNameFetched -> stateFlow.update {
                it.copy(countryData = intent.countryData, emailPhone = intent.emailPhone, secondaryDetails = intent.secondaryDetails, otpCode = intent.otpCode)
            }
            is NewPasswordChanged -> {
                // The new password is validated trimmed but stored with its spaces; the confirm
                // branch below validates its text untrimmed.
                validator.passwordRequest(intent.password.trim(), "New password required")
                    .onEach(PasswordEventHandler(this@ResetPasswordViewModel2, intent)::handle)
                    .launchIn(viewModelScope)
                stateFlow.update {
                    it.copy(
                        newPassword = intent.password
                    )
                }
                // The button flag is set in a second update, after newPassword is stored, so
                // isFormValid reads the new text.
                stateFlow.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is ConfirmNewPasswordChanged -> {
                validator.passwordRequest(intent.password, "Confirm new password required")
                    .onEach(ConfirmPasswordHandler(this@ResetPasswordViewModel2, intent)::handle)
                    .launchIn(viewModelScope)
                stateFlow.update {
                    it.copy(
                        confirmNewPassword = intent.password
                    )
                }
                stateFlow.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is ResetPassword -> uiState.value.run {
                // secondaryDetails is used when it is non-empty and not the text "null". Otherwise
                // emailPhone is used alone when the country code is empty or "null", and W.v3_2.k
                // of the code and emailPhone is used in every other case; for example, an empty
                // secondaryDetails with code "+91" takes that last case.
                val username = if (secondaryDetails.isNotEmpty() && secondaryDetails != "null") secondaryDetails else if (!(countryData.countryPhoneCode.isNotEmpty() && countryData.countryPhoneCode != "null")) emailPhone else W.v3_2.k(countryData.countryPhoneCode, emailPhone)
                // The request sends newPassword trimmed, matching how it was validated, and each
                // emission goes to ResetResultHandler together with the intent's callback.
                wc.e_2(
                    PasswordResetHandler(repository, newPassword.trim(), otpCode, username, false, null),
                    EmptyCoroutineContext,
                    -2,
                    BufferOverflow.SUSPEND,
                    0
                ).onEach(ResetResultHandler(this@ResetPasswordViewModel2, intent.callback as UiEventCallback)).launchIn(viewModelScope)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
