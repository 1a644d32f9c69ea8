/*
 * Applies the result of checking a confirm-password edit to the reset-password state in the view
 * model's state flow. Each branch builds a copy of the current state and commits it with
 * compareAndSet, retrying if another writer changed the state in between.
 */
package app.auth

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Success
import app.screens.ResumeEvent

class ConfirmPasswordHandler(
    private val viewModel: ResetPasswordViewModel2,
    private val action: ResumeEvent
) {
    suspend fun handle(result: ApiResult<*>) {
        if (result is Success) {
            val stateFlow = viewModel.stateFlow

            do {
                val current = stateFlow.value
                // Success compares the trimmed new password with the trimmed password on the
                // action, which must be a ConfirmNewPasswordChanged or the cast throws; " pass1"
                // and "pass1 " match after trimming, giving null.
                val updated = current.copy(
                    confirmNewPasswordError = if (stateFlow.value.newPassword.trim()
                            .toString() != (action as ConfirmNewPasswordChanged).password
                            .trim().toString()
                    ) "Confirm password not matched" else null
                )
            } while (!stateFlow.compareAndSet(current, updated))
        } else if (result is Failure) {
            // On Failure the failure's first component becomes the confirm field error.
            val stateFlow = viewModel.stateFlow

            do {
                val current = stateFlow.value
                val updated = current.copy(
                    confirmNewPasswordError = result.component1()
                )
            } while (!stateFlow.compareAndSet(current, updated))
        }
    }
}
