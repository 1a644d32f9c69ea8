/*
 * Reads the stored value from userRepository, using an empty string when there is none, and
 * observes the user for it, passing each emission to a new ScreenEventCollector in viewModelScope.
 */
package app.webinar.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoadStoredCityJob(private val viewModel: OnboardingViewModel) {
    suspend fun run() {
        val cachedCity = viewModel.userRepository.loadWishlistStatus() ?: ""
        viewModel.userFlowProvider
            .observeUser(cachedCity)
            .onEach { ScreenEventCollector(viewModel).collect(it) }
            .launchIn(viewModel.viewModelScope)
    }
}
