/*
 * Turns a save-job request's results into a true or false callback on the SaveJobEvent, and stores
 * the failure message in the view model's state.
 */
package app.jobs

import events.UiEvent
import kotlinx.coroutines.flow.update
import app.network.result.ApiResult

fun ResultCollector(
    event: UiEvent,
    viewModel: CareerProViewModel
): suspend (ApiResult<*>) -> Unit = { value ->
    when (value) {
        is ApiResult.Success -> (event as SaveJobEvent).onResult(true)

        is ApiResult.Failure -> {
            (event as SaveJobEvent).onResult(false)
            // The callback fires before saveJobError is set.
            viewModel.state.update {
                it.copy(saveJobError = value.message)
            }
        }

        is ApiResult.Loading -> Unit
    }
}
