/*
 * Applies the result of checking a new-password edit to the reset-password state in the view
 * model's state flow, using a copy-and-compareAndSet loop that retries if the state changed
 * meanwhile. Success clears the new password error and Failure sets it from the failure's first
 * component. In both cases the confirm error is recomputed only when the confirm field has text.
 */
package app.auth

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Success
import app.screens.ResumeEvent

class PasswordEventHandler(
    private val viewModel: ResetPasswordViewModel2,
    private val action: ResumeEvent
) {
    suspend fun handle(result: ApiResult<*>) {
        if (result is Success) {
            val stateFlow = viewModel.stateFlow

            do {
                val current = stateFlow.value
                val updated = current.copy(
                    newPasswordError = null,
                    // A filled confirm field is validated first, then compared with the new password
                    confirmNewPasswordError = if (stateFlow.value.confirmNewPassword.length > 0) {
                        // A message from validatePassword wins; only when it returns null is the
                        // mismatch checked, so new "abc1" with confirm "abc2" gives "Confirm
                        // password not matched". The action must be NewPasswordChanged or the cast
                        // throws.
                        viewModel.validatePassword(
                            stateFlow.value.confirmNewPassword.trim().toString()
                        ) ?: if ((action as NewPasswordChanged).password.trim().toString() !=
                            stateFlow.value.confirmNewPassword.trim().toString()
                        ) "Confirm password not matched" else null
                    } else {
                        // An empty confirm field keeps whatever error it already had.
                        stateFlow.value.confirmNewPasswordError
                    }
                )
            } while (!stateFlow.compareAndSet(current, updated))
        } else if (result is Failure) {
            val stateFlow = viewModel.stateFlow

            do {
                val current = stateFlow.value
                val updated = current.copy(
                    newPasswordError = result.component1(),
                    confirmNewPasswordError = if (stateFlow.value.confirmNewPassword.length > 0) {
                        viewModel.validatePassword(
                            stateFlow.value.confirmNewPassword.trim().toString()
                        ) ?: if ((action as NewPasswordChanged).password.trim().toString() !=
                            stateFlow.value.confirmNewPassword.trim().toString()
                        ) "Confirm password not matched" else null
                    } else {
                        stateFlow.value.confirmNewPasswordError
                    }
                )
            } while (!stateFlow.compareAndSet(current, updated))
        }
    }
}
