/*
 * Collects the sign-in verification flow. On success it takes the Cognito user sub from the auth
 * session, observes that user and hands the emissions to a LoginOnboardingLambda. On failure it
 * shows the error and reports to the callback, and any other state shows loading.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import app.enrollment.LoginResult
import app.network.result.ApiResult
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.cognito.exceptions.service.CodeMismatchException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class SignUpVerifyLambda(
  private val viewModel: ResetPasswordViewModel,
  private val onResult: AuthFlowCombiner
) : FlowCollector<ApiResult<*>> {

  override suspend fun emit(verifyResult: ApiResult<*>) {
    when (verifyResult) {
      is ApiResult.Success -> {
        val data = verifyResult.data as LoginResult
        // Assumes authSession is a Success holding an AWSCognitoAuthSession, or the casts throw; a
        // missing sub becomes an empty string.
        val value =
          ((data.authSession as ApiResult.Success).data as AWSCognitoAuthSession).userSubResult.value.orEmpty()

        val userSubFlow = viewModel.sessionManager.observeUser(value)

        // verifyResult is passed along because the onboarding collector reads the onboarding
        // status from it.
        val onboardingCollector = LoginOnboardingLambda(viewModel, onResult, verifyResult)
        userSubFlow.onEach(onboardingCollector::emit).launchIn(viewModel.viewModelScope)
      }

      is ApiResult.Failure -> {

        val message = verifyResult.message

        viewModel.formState.update {
          it.copy(
            errorText = message,
            isLoading = false,
            isButtonEnabled = false
          )
        }

        val cause = verifyResult.cause
        // Only a code mismatch sends its message to the callback; other failures pass null and
        // show only through errorText.
        val validMessage =
          if (cause is CodeMismatchException) message else null

        onResult(
          false,
          validMessage,
          false,
          false
        )
      }

      else -> {

        viewModel.formState.update {
          it.copy(
            errorText = "",
            isLoading = true,
            isButtonEnabled = false
          )
        }
      }
    }
  }
}
