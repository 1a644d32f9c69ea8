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
            is ApiResult.Loading -> viewModel.state.update { it.copy(isJobLoading = true) }
            is ApiResult.Success -> viewModel.state.update {

                val jobResponse = result.data.data
                // Both lists come from the same response items, but each copy gets its own fresh
                // unselected, unsaved state holders, so the two lists never share toggles.
                val items = jobResponse.items.map {
                    it.copy(isSelected = mutableStateOf(false), isSaved = mutableStateOf(false))
                }
                val applicationItems = jobResponse.items.map {
                    it.copy(isSelected = mutableStateOf(false), isSaved = mutableStateOf(false))
                }

                // jobItem is replaced, while submittedJobItems has the new items placed before the
                // old ones, so repeated successes keep adding entries.
                it.copy(
                    submittedJobItems = applicationItems.plus(it.submittedJobItems),
                    jobItem = items,
                    isJobLoading = false,
                    jobLoadingError = null,
                    )
            }

            is ApiResult.Failure -> viewModel.state.update {
                // A null failure message falls back to the generic support text.
                it.copy(jobLoadingError = result.message
                    ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!",
                    isJobLoading = false)
            }
        }
    }
}
