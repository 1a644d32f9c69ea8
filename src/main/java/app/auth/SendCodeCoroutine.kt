/*
 * Handles the results of a code-sending request for the reset-password form. Success does not
 * finish the flow by itself. It loads a user key from the repository and starts watching that user
 * through the session manager, passing each emission to OtpVerifiedCollector. Failure and Loading
 * update the form state directly, and only Failure reports false to onResult.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class SendCodeCoroutine(private val viewModel: ResetPasswordViewModel, private val onResult: OtpResultCallback) : suspend (ApiResult<*>) -> Unit {
    private var userJob: Job? = null

    override suspend operator fun invoke(input: ApiResult<*>) {
        when (input) {
            is Success -> {
                 // The repository is cast to WishlistAuthRepository. If loadWishlistStatus returns
                 // null, an empty string is passed to observeUser instead.
                 val user = (viewModel.userRepository as WishlistAuthRepository).loadWishlistStatus()
                 val userFlow = viewModel.sessionManager.observeUser(user ?: "")
                 // Collection runs in viewModelScope until cancelled; each Success replaces the
                 // previous collector.
                 userJob?.cancel()
                 userJob = userFlow
                     .onEach(OtpVerifiedCollector(viewModel, onResult))
                     .launchIn(viewModel.viewModelScope)
            }

            is Failure -> {
                viewModel.formState.update {
                    it.copy(
                        errorText = input.message,
                        isLoading = false,
                        isButtonEnabled = false
                    )
                }
                onResult(false)
            }

            is Loading -> {
                // Unlike the Failure branch, this branch leaves errorText unchanged.
                viewModel.formState.update {
                    it.copy(
                        isLoading = true,
                        isButtonEnabled = false
                    )
                }
            }
        }
    }
}
