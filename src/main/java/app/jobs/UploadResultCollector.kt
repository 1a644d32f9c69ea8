package app.jobs

import app.network.result.ApiResult
import kotlinx.coroutines.flow.update

/**
 * The resume upload's results (FileUploadLauncher collects them): the loading flag while it runs,
 * the failure's message when it fails, and the outcome (true when uploaded) to the handler.
 */
class UploadResultCollector(
    private val viewModel: CareerProDocumentViewModel,
    private val onResult: (Any?) -> Any?,
) {
    suspend fun emit(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading -> viewModel.mutableState.update { it.copy(isUploadDocLoading = true, uploadResumeErrorMessage = null) }
            is ApiResult.Success<*> -> {
                viewModel.mutableState.update { it.copy(isUploadDocLoading = false) }
                onResult(true)
            }
            is ApiResult.Failure -> {
                viewModel.mutableState.update { it.copy(isUploadDocLoading = false, uploadResumeErrorMessage = result.message) }
                onResult(false)
            }
        }
    }
}
