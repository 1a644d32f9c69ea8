/*
 * Maps each ApiResult onto the loading and error flags of ProfileViewModel3's state. On success it
 * also starts observing the onboarding repository and passes each value to UserNameLambda.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class UiEventCollector
    (
    private val viewModel: ProfileViewModel3,
) {
    private var observeJob: Job? = null

    // Any result type other than Success, Failure or Loading leaves the state unchanged.
    suspend operator fun invoke(result: ApiResult<*>) {
        when (result) {
            is Success -> {
                viewModel.mutableState.update { s ->
                    s.copy(isLoading = false, isError = false)
                }
                // Each Success replaces the previous collection of observe(), so only one
                // collector runs in viewModelScope.
                observeJob?.cancel()
                observeJob = viewModel.onboardingRepository.observe().onEach { value ->
                    UserNameLambda(viewModel)(value)
                }.launchIn(
                    scope = viewModel.viewModelScope,
                )
            }

            is Failure -> {
                // Failure clears loading and sets isError, while any observation started by an
                // earlier Success keeps running.
                viewModel.mutableState.update { s -> s.copy(isLoading = false, isError = true) }
            }

            is Loading -> {
                // Loading clears isError, so a failure flag set earlier is hidden while a retry is
                // in progress.
                viewModel.mutableState.update { s ->
                    s.copy(isLoading = true, isError = false)
                }
            }
        }
    }
}
