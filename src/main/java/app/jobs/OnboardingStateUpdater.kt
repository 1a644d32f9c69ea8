package app.jobs

import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.OnboardingResponse
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

/**
 * Handles state transitions for onboarding and refresh flows.
 *
 * Updates [CareerProViewModel.mutableUiState] based on [ApiResult] values:
 * - Success: Stores app tour and config and clears the loading flag
 * - Failure: Clears the loading flag
 * - Loading: Sets refresh loading state
 *
 * @property viewModel ViewModel containing mutable UI state
 * @property onResult Callback for operation outcomes (success flag)
 */
internal class OnboardingStateUpdater(
    private val viewModel: CareerProViewModel,
    private val onResult: (Any?) -> Any?
) : suspend (ApiResult<*>) -> Unit {
    /**
     * Processes onboarding result and updates UI state.
     *
     * @param result Encapsulated API response state
     */
    override suspend operator fun invoke(result: ApiResult<*>) {
        // Each Success or Failure calls onResult once; Loading does not call it.
        val state = viewModel.mutableUiState
        when (result) {
            is Success<*> -> {
                state.update {
                    // The payload must be a DataResponse whose data is an OnboardingResponse; any
                    // other type throws ClassCastException. The cast is repeated for each field.
                    it.copy(
                        appTour = ((result.data as DataResponse<*>).data as OnboardingResponse).appTour,
                        config = ((result.data as DataResponse<*>).data as OnboardingResponse).config,
                        isRefreshLoading = false
                    )
                }
                onResult.invoke(true)
            }

            is Failure -> {
                // appTour and config keep their previous values on failure; only the loading flag
                // is cleared.
                state.update {
                    it.copy(
                        isRefreshLoading = false
                    )
                }
                onResult.invoke(false)
            }
            is Loading -> {
                state.update {
                    it.copy(isRefreshLoading = true)
                }
            }
        }
    }
}
