package app.enrollment

import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.Dispatchers

/**
 * The profile UserFlowProvider2.observeUser asks for: the backend's record of the user (v1/user,
 * with the entitlements).
 */
suspend fun WishlistAuthRepository.getUserProfile(userId: String) =
    safeApiCall(Dispatchers.IO, "Unable to fetch your account info. Please try again.") { userApi.getUser(userId) }

/** Runs one of the user repository's requests (PersonContactCall ...) as an ApiResult. */
suspend fun <T : Any> WishlistAuthRepository.call(request: suspend () -> T) = apiCall(request)
