/*
 * Reads an id from the user repository, which must be a WishlistAuthRepository or the cast throws,
 * then runs the Book Now analytics submission on the IO dispatcher.
 */
package app.assessment

import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchAndSubmitBookNow(
    private val viewModel: CounsellingViewModel,
    private val activityName: String,
    private val status: String
) {
    suspend operator fun invoke() {
        val sfId = (viewModel.userRepository as WishlistAuthRepository).loadPrograms()
        withContext(Dispatchers.IO) {
            SubmitBookNowAnalytics(viewModel, sfId, activityName, status).submit()
        }
    }
}
