package app.jobs

import actions.JobDetailAction as AppUtils
import app.content.remote.WishlistAuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads job programs and hands them to [JobApplyClickLambda].
 *
 * Responsibilities:
 * - Loads job programs from the repository.
 * - Executes [JobApplyClickLambda] on an IO-bound dispatcher.
 *
 * @property viewModel ViewModel of type `JobDetailViewModel` providing repository access.
 * @property onComplete AppUtils callback passed on to [JobApplyClickLambda].
 *
 */
internal class FetchAndSaveJob(
    private val viewModel: JobDetailViewModel,
    private val onComplete: AppUtils
) {

    /**
     * Entry point function. Loads job programs and runs the [JobApplyClickLambda] on IO.
     */
    suspend fun fetchAndSave() {
        // Fails with ClassCastException unless userRepository is a WishlistAuthRepository;
        // loadPrograms runs on the caller's dispatcher.
        val programs = (viewModel.userRepository as WishlistAuthRepository).loadPrograms()
        // Only the lambda call is moved to Dispatchers.IO.
        withContext(Dispatchers.IO) {
            JobApplyClickLambda(viewModel, programs, onComplete).invoke(this)
        }
    }
}
