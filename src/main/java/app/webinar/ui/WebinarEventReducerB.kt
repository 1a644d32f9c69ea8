/*
 * Maps each request state for year options into the UI state: Loading clears the options and
 * Success stores the data. Failure changes nothing, so options cleared by an earlier Loading stay
 * null.
 */
package app.webinar.ui

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class WebinarEventReducerB(private val viewModel: RegistrationViewModel) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(state: ApiResult<*>) = when (state) {
        is Loading -> viewModel.uiState.update { it.copy(yearOptions = null) }
        is Success<*> -> viewModel.uiState.update { it.copy(yearOptions = state.data) }
        is Failure -> {}
    }
}
