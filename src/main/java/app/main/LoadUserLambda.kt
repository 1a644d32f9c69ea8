/*
 * Loads the user id from the wishlist status and starts collecting that user's flow from
 * linkRepository in the view model's scope, handing each result to ObserveAuthSuccess. The
 * scope-taking form ignores its scope and runs the same steps.
 */
package app.main

import androidx.lifecycle.viewModelScope
import app.content.remote.WishlistAuthRepository
import app.flow.FlowUtils
import app.flow.adapt.CollectingFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadUserLambda(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form PendingDataLoader launches it in (the continuation is the launch's, unused here). */
    constructor(viewModel: AuthViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // With no id the call ends and nothing is collected.
        val userId = (viewModel.userRepository as WishlistAuthRepository).loadWishlistStatus() ?: return

        viewModel.linkRepository.observeUser(userId).let { flow ->
            CollectingFlow(flow, ObserveAuthSuccess(viewModel)::invoke).let {
                FlowUtils.collectIn(it, viewModel.viewModelScope)
            }
        }
    }
}
