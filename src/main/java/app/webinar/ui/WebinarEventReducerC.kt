/*
 * Maps each request state for user details into the UI state: Loading clears the details and
 * Success stores the data. Any other state is ignored, so details cleared by an earlier Loading
 * stay null.
 */
package app.webinar.ui

import app.network.result.ApiResult
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class WebinarEventReducerC(private val viewModel: RegistrationViewModel) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(state: ApiResult<*>) {
        if (state is Loading) {
            viewModel.uiState.update { it.copy(userDetails = null) }
        } else if (state is Success<*>) {
            viewModel.uiState.update { it.copy(userDetails = state.data) }
        }
    }
}
