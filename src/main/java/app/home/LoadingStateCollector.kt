/*
 * Turns ApiResult emissions into updates of the loading flag on a LetsLearnItemClicked screen's
 * course, and calls its callback with null once loading ends. On success it first launches a
 * SearchUiStateCollector and passes it a block that runs the callback.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.counselling.ui.WindowUtils
import app.network.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoadingStateCollector(private val viewModel: DashboardViewModel, private val screen: WindowUtils) :
    FlowCollector<ApiResult<Nothing>> {

    override suspend fun emit(value: ApiResult<Nothing>) {
        // Every branch casts screen, so any screen other than LetsLearnItemClicked throws
        // ClassCastException.
        when (value) {
            is ApiResult.Success -> {
                val block: () -> Unit = { (screen as LetsLearnItemClicked).callback.invoke(null) }
                viewModel.viewModelScope.launch { SearchUiStateCollector(viewModel) { block() }.collect() }
                (screen as LetsLearnItemClicked).course.isLoading.value = false
            }

            is ApiResult.Failure -> {
                (screen as LetsLearnItemClicked).course.isLoading.value = false
                // The cast on the line above smart-casts screen, so callback is reachable here.
                screen.callback.invoke(null)
            }

            ApiResult.Loading -> {
                (screen as LetsLearnItemClicked).course.isLoading.value = true
            }
        }
    }
}
