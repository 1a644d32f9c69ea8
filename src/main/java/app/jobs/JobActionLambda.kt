/*
 * Loads the program list from the view model's user repository, then publishes it together with
 * the captured event and job id.
 */
package app.jobs

import app.content.remote.WishlistAuthRepository
import app.network.result.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JobActionLambda(
    private val viewModel: JobDetailViewModel,
    private val event: ApiResult<*>,
    private val jobId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException unless the repository is a WishlistAuthRepository;
        // the load runs on the caller's context.
        val targetProgramCode = (viewModel.userRepository as WishlistAuthRepository).loadPrograms()
        // withContext suspends until publishing finishes on Dispatchers.Default, so invoke returns
        // only afterwards.
        withContext(Dispatchers.Default) {
            viewModel.publishJobActionEvent(
                eventList = targetProgramCode,
                jobsEvent = event,
                jobId = jobId
            )
        }
        return Unit
    }
}
