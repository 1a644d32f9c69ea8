/*
 * Applies each ApiResult of a state request to the view model's mutableUiState through update
 * calls. Loading sets isStateLoading, and both Success and Failure clear it.
 */
package app.jobs

import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.StateResponse
import kotlinx.coroutines.flow.update

/**
 * Handles [ApiResult] transitions for state-loading API calls.
 */
@Suppress("UNCHECKED_CAST")
class StatesUpdateLambda(
    private val viewModel: StateCitySelectionViewModel,
) {
    suspend operator fun invoke(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading -> viewModel.mutableUiState.update { it.copy(isStateLoading = true) }
            is ApiResult.Success -> {
                // A payload that is not a DataResponse throws ClassCastException here; a success
                // also clears any earlier stateErrorMessage.
                viewModel.mutableUiState.update {
                    it.copy(
                        isStateLoading = false,
                        stateErrorMessage = null,
                        stateList = (result.data as DataResponse<StateResponse>).data.items,
                    )
                }
            }

            is ApiResult.Failure -> {
                // A null message falls back to a fixed user-facing text, so stateErrorMessage is
                // never null after a failure.
                val error = result.message
                    ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                viewModel.mutableUiState.update { it.copy(isStateLoading = false, stateErrorMessage = error) }
            }
        }
    }
}
