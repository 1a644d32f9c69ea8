/*
 * Observes the course repository's user flow and passes each emission to an EntitlementsCollector.
 * Collection is launched in viewModelScope rather than the given scope, and invoke returns as soon
 * as it starts.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.network.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoadTitleAction(
    private val viewModel: DashboardViewModel
) {
 suspend operator fun invoke(scope: CoroutineScope) {
     val presenter = viewModel.courseRepository
     // A null result becomes an empty string before it is observed.
     val userId = viewModel.userRepository.loadWishlistStatus() ?: ""
     val entitlementsFlow = presenter.observeUser(userId)
     val downstream = EntitlementsCollector(viewModel)
     entitlementsFlow.onEach { downstream.emit(it as ApiResult<*>) }.launchIn(viewModel.viewModelScope)
 }
}
