/*
 * Reacts to each ApiResult passed to it, keeping the view model's isVerifyLoading flag and the
 * onResult callback in step with it. A loading result sets the flag. A failure clears the flag and
 * reports false with the result's message. A success sends a permission action for the given
 * context and then starts a second flow that requests an OTP of type "OTP_TYPE_EMAIL". That second
 * flow is launched in viewModelScope, so it keeps running after this invoke returns.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.flow.adapt.CollectingFlow
import app.network.result.ApiResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import app.coursedetail2.requestOtp

class OtpEventCollector(
    val viewModel: AddressFormViewModel,
    val context: Context,
    val onResult: (Boolean?, String?, String?) -> Unit,
) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(event: ApiResult<*>) {
        when (event) {
            is ApiResult.Success -> {
                // The permission action is dispatched before the OTP request is built, so the view
                // model sees it first.
                viewModel.onEvent(PermissionRequestAction(context))
                val collector = ResumeEvent(onResult, viewModel, 0)
                val userProfileFlow = viewModel.countryRepository.requestOtp("OTP_TYPE_EMAIL")
                val deliveryCollector = AuthDeliveryCollector(collector, null)
                // launchIn returns at once. Collection continues in viewModelScope and ends when
                // that scope is cancelled.
                CollectingFlow(userProfileFlow, deliveryCollector, 4).launchIn(viewModel.viewModelScope)
            }
            is ApiResult.Failure -> {
                viewModel.uiState.update { it.copy(isVerifyLoading = false) }
                // The third onResult value is always null on failure.
                onResult.invoke(false, event.message, null)
            }
            is ApiResult.Loading -> {
                viewModel.uiState.update { it.copy(isVerifyLoading = true) }
            }
        }
    }
}
