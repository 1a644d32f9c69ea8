/*
 * Fetches an id from the user repository and logs a home visit with it.
 */
package app.mainscreen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/* ================= COROUTINE ================= */

internal class ProfileTrackingCoroutine(
    private val viewModel: WebinarViewModel
) {
    suspend operator fun invoke() {
        val salesforceId = viewModel.userRepository.loadPrograms()

        // Only the analytics call moves to IO; the id load runs on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            HomeVisitLogger(viewModel, salesforceId)()
        }
    }
}
