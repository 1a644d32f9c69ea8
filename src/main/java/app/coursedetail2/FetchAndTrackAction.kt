/*
 * Loads programs and then the session from the view model's repository. It then runs
 * CourseDetailsTracker with them as a suspend block on Dispatchers.IO and suspends until that
 * block finishes.
 */
package app.coursedetail2

import app.content.remote.WishlistAuthRepository
import app.counselling.ui.WindowUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchAndTrackAction(
    val viewModel: CourseDetailViewModel2,
    val callback: WindowUtils
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException unless userRepository is a WishlistAuthRepository.
        val repository = viewModel.userRepository as WishlistAuthRepository

        // Both loads run on the caller's dispatcher, before the switch to IO.
        val programs = repository.loadPrograms()
        val session = repository.loadSession()

        withContext(
            Dispatchers.IO,
            CourseDetailsTracker(
                viewModel,
                programs,
                callback,
                session
            )
        )
    }
}
