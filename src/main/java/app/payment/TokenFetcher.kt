/*
 * Loads an access token from the user repository and, if there is one, starts a flow built from
 * the checkout repository and that token. The flow's results go to a GstDetailsCollector.
 * Collection is launched in the view model's scope, so fetch returns without waiting for results.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import app.content.remote.WishlistAuthRepository
import app.enrollment.HomeQueryFlow
import app.flow.adapt.CollectingFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

class TokenFetcher(private val viewModel: PaymentViewModel) {
    suspend fun fetch() {
        // A null token ends fetch early, so no GST request starts and isGSTLoading is left
        // unchanged.
        val accessToken = (viewModel.userRepository as WishlistAuthRepository).loadPrograms() ?: return
        val flow = flow(
            HomeQueryFlow(
                repository = viewModel.checkoutRepository,
                token = accessToken
            )
        )
        val collecting = CollectingFlow(
            upstream = flow,
            action = GstDetailsCollector(viewModel),
            4
        )
        collecting.launchIn(viewModel.viewModelScope)
    }
}
