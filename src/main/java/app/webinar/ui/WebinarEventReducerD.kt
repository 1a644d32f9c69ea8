/*
 * Maps each request state for education options into the UI state: Loading clears the options and
 * Success stores the data. Any other state is ignored, so options cleared by an earlier Loading
 * stay null.
 */
package app.webinar.ui

import app.network.result.ApiResult
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class WebinarEventReducerD(private val viewModel: RegistrationViewModel) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(state: ApiResult<*>) {
        if (state is Loading) {
            viewModel.uiState.update { it.copy(educationOptions = null) }
        } else if (state is Success<*>) {
            viewModel.uiState.update { it.copy(educationOptions = state.data) }
        }
    }
}
