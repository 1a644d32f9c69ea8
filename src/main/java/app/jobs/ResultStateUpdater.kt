/*
 * Turns each ApiResult into CareerProDocumentViewModel state changes plus a boolean callback.
 */
package app.jobs

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class ResultStateUpdater(
    private val viewModel: CareerProDocumentViewModel,
    private val onResult: (Boolean) -> Unit
) {

    suspend operator fun invoke(result: ApiResult<*>) {
        // Loading only raises isUploadDocLoading and never calls onResult. Success and Failure
        // both clear that flag, set or clear errorMessage, and report true or false only after the
        // state update has finished.
        when (result) {
            is Success -> {
                viewModel.mutableState.update {
                    it.copy(errorMessage = null, isUploadDocLoading = false)
                }
                onResult(true)
            }

            is Failure -> {
                viewModel.mutableState.update {
                    it.copy(errorMessage = result.message, isUploadDocLoading = false)
                }
                onResult(false)
            }

            is Loading -> {
                viewModel.mutableState.update {
                    it.copy(isUploadDocLoading = true)
                }
            }
        }
    }
}
