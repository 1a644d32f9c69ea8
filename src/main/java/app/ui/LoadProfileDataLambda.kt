/*
 * On a successful result, this starts seven repository flow collections in the view model's scope.
 * Each one routes emitted values into a matching handler that updates the form state. Failure and
 * loading results start nothing.
 */
package app.ui

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoadProfileDataLambda(private val viewModel: AddressFormViewModel) {

    suspend operator fun invoke(result: ApiResult) {
        when (result) {
            is Success -> {
                // Each launchIn starts its own coroutine, so these collections run concurrently
                // with no ordering between them. They last until the scope is cancelled or the
                // flow ends, and a second Success starts a duplicate set.
                viewModel.addressRepository.fetchPending().onEach { TextChangedUpdate(viewModel)(it) }.launchIn(viewModel.viewModelScope)
                viewModel.addressRepository.reload().onEach { UpdateStringStateCoroutine(viewModel)(it) }.launchIn(viewModel.viewModelScope)
                viewModel.addressRepository.goHome().onEach { UpdateOnboardingLabel(viewModel)(it) }.launchIn(viewModel.viewModelScope)
                viewModel.addressRepository.loadUser().onEach { UpdateFullNameLambda(viewModel)(it) }.launchIn(viewModel.viewModelScope)
                viewModel.addressRepository.refresh().onEach { UpdateStateCoroutine(viewModel)(it) }.launchIn(viewModel.viewModelScope)
                viewModel.addressRepository.resendOtp().onEach { LoadingStateUpdate(viewModel)(it) }.launchIn(viewModel.viewModelScope)
                viewModel.addressRepository.fetchPendingUpdates().onEach { ApplyFlagLambda(viewModel)(it) }.launchIn(viewModel.viewModelScope)

            }
            is Failure -> {}
            is Loading -> {

            }
        }
    }
}
