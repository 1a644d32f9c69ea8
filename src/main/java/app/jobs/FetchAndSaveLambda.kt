/*
 * Loads programs from the user repository to get a token, then runs the career-card click tracker
 * with that token on Dispatchers.IO. invoke suspends until tracking finishes.
 */
package app.jobs

import app.content.remote.WishlistAuthRepository
import app.ui3.UiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchAndSaveLambda(
    private val viewModel: JobsFilterViewModel,
    private val uiUtils: UiUtils
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val token = (viewModel.userRepository as WishlistAuthRepository).loadPrograms()

        // The career-card tracker is run on Dispatchers.IO, using the token just loaded.
        withContext(Dispatchers.IO) { CareerCardClickTracker(viewModel, token, uiUtils).track() }
    }
}
