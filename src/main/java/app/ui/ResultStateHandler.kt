/*
 * Maps each profile-update result onto the form's UI state and a boolean callback. On success it
 * recomputes the initials, clears loading, reports true and then asks for a fresh remote profile.
 * On failure it stores the server message as submitError, which other handlers read, and reports
 * false. While loading, it keeps isLoading set.
 */
package app.ui

import android.content.Context
import app.helpers.getInitials
import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

class ResultStateHandler(  private val onResult: (Boolean) -> Unit,
                           private val userState: ViewProfileUiState,
                           private val viewModel: AddressFormViewModel,
                           private val context: Context): ApiResultHandler {
    override suspend fun execute(result: ApiResult<*>) {
        when (result) {

            is ApiResult.Success<*> -> {
                viewModel.uiState.update {
                    it.copy(
                        fullNameInitial = getInitials(userState.fullName.trim()),
                        isLoading = false
                    )
                }
                // onResult runs before the refresh event is sent, so the callback sees the state
                // before the profile is fetched again.
                onResult(true)
                viewModel.onEvent(GetUserRemoteProfile(context)) // Refresh the user remote profile data
            }

            is ApiResult.Failure -> {
                // Keeps the server message (the form's submit error) and clears loading.
                viewModel.uiState.update { it.copy(
                    submitError = result.message,
                    isLoading = false
                    ) }
                onResult(false)
            }

            ApiResult.Loading -> {
                // Keep loading state active
                viewModel.uiState.update { loginState -> loginState.copy(
                    isLoading = true
                ) }
            }
        }
    }
}
