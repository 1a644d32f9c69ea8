/*
 * Turns forgot-password request results into login UI state and forwards the outcome to a
 * verification callback. emit delegates to invoke, so the class works both as a FlowCollector and
 * as a plain function. Every branch sets isGoogleLoading to false.
 */
package app.auth

import app.assessment.VerificationResultHandler
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.ApiResult.Loading
import app.network.result.Success
import com.amplifyframework.auth.result.AuthResetPasswordResult
import kotlinx.coroutines.flow.update

class ResetPasswordHandler2(
    private val viewModel: LoginViewModel,
    private val callback: VerificationResultHandler,
) : kotlinx.coroutines.flow.FlowCollector<ApiResult<*>> {

    // LoginViewModel collects the forgot-password code with ResetPasswordHandler2(this, callback)::emit.
    override suspend fun emit(value: ApiResult<*>) = invoke(value)

    operator fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success -> {
                viewModel.uiState.update { it.copy(isContinueLoading = false, isGoogleLoading = false) }
                // Success data must be an AuthResetPasswordResult for this cast to succeed; when
                // codeDeliveryDetails is null, the callback receives a null destination.
                val details = (result.data as AuthResetPasswordResult).nextStep.codeDeliveryDetails
                callback(true, details?.destination, null)
            }

            is Failure -> {
                viewModel.uiState.update { it.copy(isContinueLoading = false, isGoogleLoading = false) }
                callback(false, null, result.message)
            }

            Loading ->
                viewModel.uiState.update { it.copy(isContinueLoading = true, isGoogleLoading = false) }
        }

    }
}
