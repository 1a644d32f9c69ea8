/*
 * Applies draft-jobs results to the jobs screen state: loading sets the draft flag, success fills
 * the draft lists and clears the error, failure stores a message and ends loading.
 */
package app.jobs

import androidx.compose.runtime.mutableStateOf
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.flow.update

class LearnerJobsCopier(
    private val viewModel: JobsViewModel,
) {
    suspend fun handle(result: ApiResult<DataResponse<LearnerJobResponse>>) {
        when (result) {
            is ApiResult.Loading -> viewModel.uiState.update { it.copy(isDraftJobsLoading = true) }
            is ApiResult.Success -> viewModel.uiState.update {

                val jobResponse = result.data.data
                // Each item is copied with fresh isSelected and isLoading states set to false, so
                // no row keeps a selection or a spinner from a previous load.
                val items = jobResponse.items.map {
                    it.copy(isSelected = mutableStateOf(false), isLoading = mutableStateOf(false))
                }
                // A second, separate set of copies, so the two lists never share the same mutable
                // state objects.
                val applicationItems = jobResponse.items.map {
                    it.copy(isSelected = mutableStateOf(false), isLoading = mutableStateOf(false))
                }

                // Both draft lists are replaced: itemList (the Draft chip's list) and draftJobItems.
                it.copy(
                    draftJobItems = applicationItems,
                    itemList = items,
                    isDraftJobsLoading = false,
                    draftJobErrorMessage = null,
                    )
            }

            is ApiResult.Failure -> viewModel.uiState.update {
                // A null API message falls back to the fixed support text.
                it.copy(draftJobErrorMessage = result.message
                    ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                    isDraftJobsLoading = false)
            }
        }
    }
}
