/*
 * Collects the user-existence check started on Continue. Once a result arrives it re-enables the
 * button and stops the continue spinner, then forwards either the account details or the failure
 * message to the sign-in handler.
 */
package app.auth

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.UserExistModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class UserExistCheckLambda(
    private val viewModel: LoginViewModel,
    private val onResult: SignInResultHandler
) : FlowCollector<ApiResult<*>> {

    override suspend fun emit(userExistResult: ApiResult<*>) {
        when (userExistResult) {
            is ApiResult.Success -> {
                viewModel.uiState.update { it.copy(isButtonEnabled = true, isContinueLoading = false) }

                val model = userExistResult.data as UserExistModel
                // Clearing before adding replaces the list from an earlier check instead of
                // appending duplicates.
                viewModel.linkedAccounts.clear()
                viewModel.linkedAccounts.addAll(model.linkedAccounts)

                onResult(
                    model.doesExists,
                    model.userStatus,
                    model.migrationStage,
                    model.linkedAccounts,
                    null
                )
            }

            is ApiResult.Failure -> {
                viewModel.uiState.update { it.copy(isButtonEnabled = true, isContinueLoading = false) }
                // On failure every account field is null and only the message is set.
                onResult(
                    null,
                    null,
                    null,
                    null,
                    userExistResult.message
                )
            }

            else -> {
                // While pending, a stale input error is cleared and the continue spinner shown;
                // the button's enabled flag is left as it was.
                viewModel.uiState.update {
                    it.copy(
                        inputError = null,
                        isContinueLoading = true
                    )
                }
            }
        }
    }
}
