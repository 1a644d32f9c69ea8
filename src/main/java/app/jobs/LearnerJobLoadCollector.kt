/*
 * Handles results for one job's apply request. It sets the item's isLoading flag while the request
 * runs and reports the outcome through the callback. On success, it stores the returned
 * application statuses in the jobs UI state.
 */
package app.jobs

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LearnerJobLoadCollector(
    private val item: LearnerJobResponse.Item,
    private val viewModel: JobsViewModel,
    private val callback: (Boolean) -> Unit
) : FlowCollector<ApiResult<DataResponse<List<JobApplicationStatus>>>> {

    override suspend fun emit(result: ApiResult<DataResponse<List<JobApplicationStatus>>>) {
        when (result) {
            is Failure -> {
                item.isLoading.value = false
                callback(false)
            }
            is Loading -> item.isLoading.value = true
            is Success -> {
                item.isLoading.value = false
                val items = result.data.data

                viewModel.uiState.update {
                    it.copy(jobApplicationStatus = items)
                }
                // The callback runs after the state update, so a true result means the new
                // statuses are already in uiState.
                callback(true)
            }
        }
    }
}
