/*
 * Wraps the counselling booking analytics so that both trackEvent calls, along with the session
 * load, run on Dispatchers.IO instead of the caller's dispatcher.
 */
package app.assessment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends the counselling book-now analytics on the IO dispatcher. */
class LaunchCounsellingBookLambda(
    private val viewModel: CounsellingViewModel,
    private val counsellingId: String,
    private val counsellingName: String?,
    private val date: String?,
    private val time: String?,
    private val status: String,
) {
    suspend operator fun invoke() {
        // withContext suspends the caller until both events have been sent, and an exception from
        // them propagates out of invoke.
        withContext(Dispatchers.IO) {
            CounsellingBookAnalyticsLambda(
                viewModel = viewModel,
                counsellingId = counsellingId,
                counsellingName = counsellingName,
                date = date,
                time = time,
                status = status,
            ).invoke()
        }
    }
}
