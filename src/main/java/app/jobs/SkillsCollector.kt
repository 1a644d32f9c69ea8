/*
 * Maps a skills request's results onto BuildProfileViewModel's state. Loading sets isLoading, and
 * Success or Failure clears it. Success also replaces skillItems.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.SkillsResponse
import kotlinx.coroutines.flow.update
import app.network.result.ApiResult

fun SkillsCollector(
    viewModel: BuildProfileViewModel
): suspend (ApiResult<*>) -> Unit = { value ->
    when (value) {
        is ApiResult.Success -> viewModel.mutableState.update {
            // Replacing the list discards the old items and any isSelected choices they held.
            it.copy(
                skillItems = ((value.data as DataResponse<*>).data as SkillsResponse).items,
                isLoading = false
            )
        }

        is ApiResult.Failure -> viewModel.mutableState.update {
            // Failure keeps the previous skill list and records no message.
            it.copy(
                isLoading = false
            )
        }

        is ApiResult.Loading -> viewModel.mutableState.update {
            it.copy(
                isLoading = true
            )
        }
    }
}
