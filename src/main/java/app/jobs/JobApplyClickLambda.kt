/*
 * Sends the job_apply_now_clicked analytics event with status initiated. The job name and id come
 * from the action, which must be a TrackJobApplyNowClickedEvent.
 */
package app.jobs

import actions.JobDetailAction as AppUtils
import kotlinx.coroutines.CoroutineScope

class JobApplyClickLambda(
    private val repository: JobDetailViewModel,
    private val sfId: String?,
    private val jobState: AppUtils
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val analytics = repository.analytics
        // Any other action type makes this cast throw ClassCastException.
        val event = jobState as TrackJobApplyNowClickedEvent
        // A null sfId is sent as the string "null", both in the map and as the third argument.
        analytics.dispatcher.trackEvent(
            "job_apply_now_clicked",
            hashMapOf(
                Pair("sf_id", sfId.toString()),
                Pair("job_name", event.jobName),
                Pair("job_id", event.jobId),
                Pair("status", "initiated")
            ),
            sfId.toString(),
            true,
            true,
            false
        )
    }

}
