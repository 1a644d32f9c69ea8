/*
 * Applies each ApiResult to the view model's address state. Success and Failure each atomically
 * replace cityError in the state flow, while Loading leaves the state untouched, so an earlier
 * error stays visible during a retry.
 */
package app.coursedetail2

import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

/**
 * Clears the city error on success and shows the failure message on error.
 */
class ClearSecondaryErrorCollector(
    private val viewModel: AddressViewModel
) {
    suspend fun emit(value: ApiResult<*>) {
        val mutableState = viewModel.mutableState
        when (value) {
            is ApiResult.Success -> {
                mutableState.update { current ->
                    current.copy(cityError = null)
                }
            }

            is ApiResult.Failure -> {
                mutableState.update { current ->
                    current.copy(cityError = value.message)
                }
            }

            is ApiResult.Loading -> Unit
        }
    }
}
