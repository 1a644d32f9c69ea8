/*
 * Starts observing the user profile. It reads a wishlist status from the user repository, using an
 * empty string when there is none, and passes it to observeUser. A UiEventCollector then consumes
 * the resulting flow.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.content.remote.WishlistAuthRepository
import app.flow.adapt.CollectingFlow
import kotlinx.coroutines.flow.launchIn

class LoadNameLambda(private val viewModel: ProfileViewModel3) {
    suspend operator fun invoke() {
        val profileRepository = viewModel.profileRepository
        val userRepository = viewModel.userRepository
        // The cast throws ClassCastException if the repository is any other type.
        val wishlistStatus = (userRepository as WishlistAuthRepository).loadWishlistStatus() ?: ""
        val flow = profileRepository.observeUser(wishlistStatus)
        val collector = UiEventCollector(viewModel)
        // Collect the user flow for as long as the view model lives.
        CollectingFlow(flow, collector::invoke, 4).launchIn(viewModel.viewModelScope)
    }
}
