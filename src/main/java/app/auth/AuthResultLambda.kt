/*
 * Turns each emission of an authentication result flow into a handler call and a view-state
 * update. Success passes the payload on, failure splits the message between the handler and the
 * password field, and any other state shows loading with the button disabled.
 */
package app.auth

import app.network.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class AuthResultLambda(
  private val onResult: SignUpHandler,
  private val viewModel: AuthViewModel,
) : FlowCollector<ApiResult<*>> {

  override suspend fun emit(authResult: ApiResult<*>) {
    when (authResult) {
      is ApiResult.Success -> {
        onResult(true, authResult.data, null)
        viewModel.updateState {
          copy(isLoading = false, isButtonEnabled = true)
        }
      }

      is ApiResult.Failure -> {
        // Only the "No Internet Connection" message reaches the handler; every other failure
        // message goes to passwordError below, so each message is shown in one place only.
        val errorMessage =
          if (authResult.message == "No Internet Connection") authResult.message else null

        onResult(false, null, errorMessage)

        viewModel.updateState {
          copy(
            passwordError = if (authResult.message != "No Internet Connection")
              authResult.message
            else
              null,
            isLoading = false,
            isButtonEnabled = true
          )
        }
      }

      else -> {
        viewModel.updateState {
          copy(passwordError = null, isLoading = true, isButtonEnabled = false)
        }
      }
    }
  }
}
