package app.webinar.ui

import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the user id and reports the webinar visit on the IO dispatcher.
 */
class WebinarEventLauncher(
    val submitReview: WebinarDetailViewModel,
    val onResult: ApiResult<*>,
    val webinarId: String
) {
    /**
     * The user id is loaded on the caller's context, and only the tracking call moves to
     * Dispatchers.IO. A null id reaches the tracker as null.
     */
    suspend operator fun invoke() {
        val userId = (submitReview.userRepository as WishlistAuthRepository).loadPrograms() as String?
        withContext(Dispatchers.IO) {
            WebinarVisitTracker(submitReview, userId, onResult, webinarId).invoke()
        }
    }
}
