/*
 * Starts observing the user flow for the dashboard. It loads the stored wishlist status, passes it
 * to observeUser and feeds each emitted result to a StateCollector inside viewModelScope.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.enrollment.UserFlowProvider2
import app.content.remote.WishlistAuthRepository

class LaunchLoader(
    private val viewModel: DisposableEffectResult,
    private val onDone: (Boolean) -> Unit
)
{
    private lateinit var userFlow: UserFlowProvider2
     suspend operator fun invoke()
      {
                userFlow = viewModel.userFlow

                // The as-cast throws ClassCastException if the repository is another type, and a
                // null status becomes an empty string.
                val wishlistStatus = (viewModel.repository as WishlistAuthRepository).loadWishlistStatus()

                val collector = StateCollector (viewModel, onDone)
                userFlow
                    .observeUser(wishlistStatus ?: "")
                    .onEach(collector::collect)
                    .launchIn(viewModel.viewModelScope)
            }
}
