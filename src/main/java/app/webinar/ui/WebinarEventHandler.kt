/*
 * Maps one network result onto the archive view model's UI state flow, changing it through update
 * for each result kind.
 */
package app.webinar.ui

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.ApiResult.Loading
import app.network.result.Success
import kotlinx.coroutines.flow.update

class WebinarEventHandler(
    private val apiResult: ApiResult<*>,
    private val viewModel: ArchiveWebinarViewModel,
) {
    fun handle(){
        when(apiResult){
            is Success<*> ->{
                viewModel.uiState.update {
                    // The current error survives, since copy overrides only the webinar data and
                    // isLoading.
                    it.copy(
                        archiveWebinars = apiResult.data as Map<String, List<ArchiveWebinarData>>?,
                        isLoading = false
                    )
                }
            }
            is Failure -> {
                // Previously loaded archiveWebinars stay; only error and isLoading change.
                viewModel.uiState.update { it.copy(error = apiResult.message, isLoading = false) }
            }
            Loading -> {
                // Rebuilds the whole state, clearing both earlier data and any old error.
                viewModel.uiState.update {
                    ArchiveWebinarUIState(archiveWebinars = null, isLoading = true, error = null)
                }
            }
        }
    }
}
