/*
 * Ends a dashboard refresh once a request result settles, while a Loading result changes nothing.
 */
package app.home

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

suspend fun StateEventCollector(result: ApiResult<*>, viewModel: DashboardViewModel) {
    when (result) {
        is Success, is Failure -> {
            // Success and Failure alike start loadWishlist in viewModelScope without waiting for
            // it, so isRefreshing is cleared right away.
            viewModel.viewModelScope.launch { viewModel.loadWishlist() }
            viewModel.mutableUiState.update { it.copy(isRefreshing = false) }
        }
        is Loading -> {}
    }
}
