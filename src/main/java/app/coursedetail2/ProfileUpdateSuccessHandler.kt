/*
 * Reacts to each profile-update result: only Success starts orderRepository.fetch for the slug in
 * GlobalScope, ignoring what it emits, while Loading and Failure take no action.
 */
package app.coursedetail2

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun CheckoutViewModel.ProfileUpdateSuccessHandler(
    slug: String,
    value: ApiResult<String>
) {
    when (value) {
        is Failure -> Unit
        is Loading -> Unit
        is Success -> {
            orderRepository.fetch(slug).onEach { }
                .launchIn(GlobalScope)
        }
    }
}
