/*
 * Handles each sign-in result for ResetPasswordViewModel and writes the outcome into its
 * formState. When sign-in succeeds, it looks up the user with the wishlist-status value from the
 * user repository, starts two observeState collections and reports true to the callback. A failed
 * sign-in reports false and stores the error text, and Loading only disables the form.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import com.amplifyframework.auth.result.AuthSignInResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class ResetPasswordHandler(private val viewModel: ResetPasswordViewModel,
    private val callback: (Boolean) -> Unit
) {
     /**
      * On success, the second lookup starts in viewModelScope and handle returns without waiting
      * for its results.
      */
     suspend fun handle( value: ApiResult<AuthSignInResult>):  Unit {
        when (value) {
            is ApiResult.Success -> {
                // userRepository is cast to WishlistAuthRepository, which throws if it is another
                // type; a null status falls back to "".
                val flow = viewModel.sessionManager.observeUser(
                    ((viewModel.userRepository as WishlistAuthRepository).loadWishlistStatus()) ?:""
                )
                flow.onEach { apiResult ->
                    when (apiResult) {
                        is ApiResult.Success<*> -> {
                            // These run in the view model's scope, so they stop when the view model
                            // is cleared.
                            viewModel.signupRepository.observeState().onEach {
                            }.launchIn(viewModel.viewModelScope)

                            viewModel.webinarRepository.observeState().onEach {
                            }.launchIn(viewModel.viewModelScope)

                            // The callback runs before formState re-enables the button.
                            callback.invoke(true)
                            viewModel.formState.update { state ->
                                state.copy(isButtonEnabled = true, isLoading = false)
                            }

                        }

                        is ApiResult.Failure -> {
                            // A failed follow-up lookup still reports true, because the sign-in
                            // itself succeeded.
                            callback.invoke(true)
                            viewModel.formState.update { state ->
                                state.copy(isButtonEnabled = true, isLoading = false)
                            }
                        }

                        ApiResult.Loading -> {
                        }
                    }
                }.launchIn(viewModel.viewModelScope)
            }

            is ApiResult.Failure -> {
                // A failed sign-in leaves the button disabled and stores the message in errorText.
                callback.invoke(false)
                viewModel.formState.update { state ->
                    state.copy(
                        isLoading = false,
                        isButtonEnabled = false,
                        errorText = value.message
                    )
                }
            }

            ApiResult.Loading -> {
                // Loading clears errorText and disables the button until a result arrives.
                viewModel.formState.update { state ->
                    state.copy(
                        isLoading = true,
                        isButtonEnabled = false,
                        errorText = null
                    )
                }
            }
        }
    }
}
