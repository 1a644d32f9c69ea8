package app.webinar.ui

import androidx.lifecycle.viewModelScope
import app.network.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Observes the stored user and hands every emission to [WebinarSlugLoader],
 * collecting in the view model's scope.
 */
internal fun observeUserAction(
    viewModel: WebinarDetailViewModel,
    slug: String
): suspend CoroutineScope.() -> Unit = {
    val useCase = viewModel.observeUserUseCase
    val wishlistStatus = viewModel.userRepository.loadWishlistStatus()
    val flowObserveUser = useCase.observeUser(wishlistStatus ?: "")
    flowObserveUser
        .onEach { WebinarSlugLoader(viewModel, slug)(it as ApiResult<*>) }
        .launchIn(viewModel.viewModelScope)
}
