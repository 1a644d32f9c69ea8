/*
 * Emits Loading, then the current user's contact result from a repository call.
 */
package app.enrollment

import app.content.remote.RunDbActionLambda
import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import kotlinx.coroutines.flow.flow

/** Fetches the current user's person contact data. */
fun CurrentUserUseCase.currentUserFlow() = flow<ApiResult<UserContactDetail?>> {
    emit(ApiResult.Loading)
    // The cast throws if userRepository is not a WishlistAuthRepository.
    emit((userRepository as WishlistAuthRepository).call { RunDbActionLambda(userRepository)() })
}
