/*
 * Holds the change-password form state and checks the three fields as the user types. Each field
 * event starts a flow from AuthRequests.passwordRequest in viewModelScope, and that flow's results
 * set the field's error later. The raw text and the isFormValid flag are updated at once.
 * isFormValid is computed from whatever errors are in state at that moment, which may not yet
 * include the flow's result. Submitting sends the trimmed old and new passwords to
 * SessionGate.changePassword and passes each emitted result to the event's callback.
 */
package password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assessment.ui.AssessmentScreens
import app.enrollment.AuthRequests
import app.enrollment.SessionGate
import app.network.result.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class ChangePasswordViewModel
@Inject
constructor(
    private val repository: SessionGate,

    private val validator: AuthRequests,
) : ViewModel() {

    private val mutableState = MutableStateFlow(ChangePasswordState())
    val state = mutableState.asStateFlow()

    // Empty input and lengths 8 to 32 give null. Lengths 1 to 7 get a message that depends on
    // whether a listed special character is present: "abc" gives "Minimum 8 characters are
    // required", while "ab!" gives the alphanumeric message. Length 33 and up gives the maximum
    // message.
    private fun validatePassword(password: String): String? {
        return when {
            // The message for short passwords depends on whether a special character is present
            password.isNotEmpty() && password.length < 8 ->
                if (!password.contains(Regex("[!@#\$%^&*(),`~/;_+-.?\":{}\'|<>]"))) {
                    "Minimum 8 characters are required"
                } else "Minimum 8 alphanumeric characters required"

            password.isNotEmpty() && password.length > 32 -> "Maximum 32  characters required"
            else -> null
        }
    }

    // Reads state.value, so callers must store the new field text before calling this, or the
    // check sees the old text. Whitespace-only fields count as empty.
    private fun isFormValid(): Boolean {
        return state.value.oldPassword.trim().isNotEmpty() &&
                state.value.oldPasswordError == null &&
                state.value.newPassword.trim().isNotEmpty() &&
                state.value.newPasswordError == null &&
                state.value.confirmPassword.trim().isNotEmpty() &&
                state.value.confirmPasswordError == null
    }

    fun onEvent(event: AssessmentScreens) {
        when (event) {
            is OldPasswordChanged -> {
                // The validator gets the trimmed text, but the raw event text is what gets stored
                // below.
                val currentPassword = event.password.trim()
                validator
                    .passwordRequest(currentPassword, "Current password required")
                    .onEach {
                        mutableState.update { state ->
                            state.copy(
                                oldPasswordError =
                                    when (it) {
                                        is ApiResult.Success<*>, ApiResult.Loading -> null

                                        is ApiResult.Failure -> it.message
                                    },
                            )
                        }
                    }
                    .launchIn(viewModelScope)
                // This must run before the isFormValid update on the next line, because
                // isFormValid reads the stored text.
                mutableState.update {
                    it.copy(oldPassword = event.password)
                }
                mutableState.update { it.copy(isFormValid = isFormValid()) }
            }

            is NewPasswordChanged -> {
                // Compares trimmed values, so "abc " counts as the same password as "abc". In that
                // case the validator flow is not started at all.
                val isSameAsOldPassword = state.value.oldPassword.trim() == event.password.trim()
                if (isSameAsOldPassword) {
                    mutableState.update {
                        it.copy(
                            newPasswordError =
                                "Your new password cannot be the same as your old password",
                            confirmPasswordError =
                                if (state.value.confirmPassword.trim().isNotEmpty()) {
                                    if (event.password.trim() == state.value.confirmPassword.trim()) {
                                        // When the passwords match, the confirmation still goes
                                        // through the length check, which returns null for 8 to 32
                                        // characters.
                                        validatePassword(state.value.confirmPassword.trim())
                                    } else "Confirm password not matched"
                                } else {
                                    mutableState.value.confirmPasswordError
                                },
                        )
                    }
                } else {
                    // Unlike the old-password branch, the untrimmed text is passed to the
                    // validator here.
                    validator
                        .passwordRequest(event.password, "New password required")
                        .onEach {
                            mutableState.update { state ->
                                state.copy(
                                    newPasswordError =
                                        when (it) {
                                            is ApiResult.Success<*>, ApiResult.Loading -> null
                                            is ApiResult.Failure -> it.message
                                        },
                                    // A filled confirmation is compared again, as in the branch above.
                                    confirmPasswordError =
                                        if (state.confirmPassword.trim().isNotEmpty()) {
                                            // This uses the state current when the flow emits, so
                                            // a confirmation typed after this event is the one
                                            // compared.
                                            if (event.password.trim() == state.confirmPassword.trim()) {
                                                validatePassword(state.confirmPassword.trim())
                                            } else "Confirm password not matched"
                                        } else state.confirmPasswordError,
                                )
                            }
                        }
                        .launchIn(viewModelScope)
                }

                // The new text is stored in both branches, including when it equals the old
                // password.
                mutableState.update {
                    it.copy(newPassword = event.password)
                }
                mutableState.update { it.copy(isFormValid = isFormValid()) }
            }
            is ConfirmPasswordChanged -> {
                validator
                    .passwordRequest(event.password, "Confirm new password required")
                    .onEach {
                        mutableState.update { state ->
                            state.copy(
                                confirmPasswordError =
                                    when (it) {
                                        is ApiResult.Success<*>, ApiResult.Loading ->
                                            if (event.password.trim() != state.newPassword.trim()) {
                                                "Confirm password not matched"
                                            } else null

                                        is ApiResult.Failure -> it.message
                                    },
                            )
                        }
                    }
                    .launchIn(viewModelScope)
                mutableState.update {
                    it.copy(confirmPassword = event.password)
                }
                mutableState.update { it.copy(isFormValid = isFormValid()) }
            }

            is SubmitClicked -> {
                // Passwords are trimmed before sending. Each result the repository flow emits is
                // handed to event.onResult on viewModelScope.
                repository
                    .changePassword(
                        state.value.oldPassword.trim(),
                        state.value.newPassword.trim(),
                    )
                    .onEach { event.onResult(it) }
                    .launchIn(viewModelScope)
            }
        }
    }
}
