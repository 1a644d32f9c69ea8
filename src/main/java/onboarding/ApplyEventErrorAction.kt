/*
 * Maps each ApiResult onto phoneError in the view model's uiState: success clears it and failure
 * stores the failure's message.
 */
package onboarding

import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

internal class ApplyEventErrorAction(
    private val viewModel: AddressViewModel
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(p1: ApiResult<*>) {
        when (p1) {
            // Loading keeps whatever error is currently shown until a final result arrives.
            ApiResult.Loading -> {

            }

            is ApiResult.Success -> {

                viewModel.uiState.update { it.copy(phoneError = null)
                }
            }

            is ApiResult.Failure -> {
                viewModel.uiState.update { it.copy(phoneError = p1.message
                )
                }
            }

        }
    }
}
