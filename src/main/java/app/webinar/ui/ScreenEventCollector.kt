/*
 * Reacts to each ApiResult from the user observation in OnboardingViewModel. Success and Failure
 * are handled the same way: pendingAction is flipped and a new collection of
 * authRepository.userListFlow feeds AuthResultCollector. Loading empties the webinar list and
 * marks the state as loading.
 */
package app.webinar.ui

import androidx.lifecycle.viewModelScope
import app.network.result.ApiResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class ScreenEventCollector(private val viewModel: OnboardingViewModel) {

    suspend fun collect(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Success -> {
                // Flipping rather than assigning gives pendingAction a new value on every result,
                // so observers see a change even when results repeat.
                viewModel.pendingAction.value = !viewModel.pendingAction.value

                // Each such result launches another collection that lasts as long as
                // viewModelScope.
                viewModel.authRepository.userListFlow()
                    .onEach { AuthResultCollector(viewModel).collect(it) }
                    .launchIn(viewModel.viewModelScope)

            }

            is ApiResult.Loading -> viewModel.uiState.update {
                it.copy(webinars = emptyList(), isLoading = true)
            }

            is ApiResult.Failure -> {
                viewModel.pendingAction.value = !viewModel.pendingAction.value

                viewModel.authRepository.userListFlow()
                    .onEach { AuthResultCollector(viewModel).collect(it) }
                    .launchIn(viewModel.viewModelScope)

            }
        }
    }
}
