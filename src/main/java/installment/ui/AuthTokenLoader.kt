/*
 * Observes the user for the loaded wishlist status (empty string when null) and hands each
 * emission to a new EntitlementsCollector; load returns once collection is launched.
 */
package installment.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AuthTokenLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        viewModel.userFlowProvider.observeUser(viewModel.wishlistAuthRepository.loadWishlistStatus()?:"")
            .onEach { EntitlementsCollector(viewModel).collect(it) }
            .launchIn(viewModel.viewModelScope)
    }
}
