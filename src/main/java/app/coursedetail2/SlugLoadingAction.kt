/*
 * Loads wishlist-auth data for the user, sending a missing id as an empty string, and hands every
 * emitted event to SlugResultHandler. launchIn returns at once, so invoke does not wait for
 * emissions.
 */
package app.coursedetail2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SlugLoadingAction(private val viewModel: CourseDetailViewModel,
    private val onSlugLoaded: (String?) -> Unit) {
    suspend operator fun invoke() {
        val repository = viewModel.wishlistAuthRepository
        val userId = viewModel.userFlowProvider.getUserId()
        repository.load(userId ?: "")
            .onEach { event -> SlugResultHandler(event, viewModel, onSlugLoaded) }
            .launchIn(viewModel.viewModelScope)
    }
}
