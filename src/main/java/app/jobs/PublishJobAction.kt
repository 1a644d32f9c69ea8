/*
 * Records a job-submit click in analytics, using the title from the job detail that has already
 * loaded.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.JobDetailModel
import app.network.result.ApiResult
import app.network.result.Success
import kotlinx.coroutines.CoroutineScope

class PublishJobAction(private val viewModel: JobDetailViewModel, private val jobId: String?, private val detail: ApiResult<*>, private val jobTitle: String?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The detail must be a Success holding a JobDetailModel, or the cast throws. A null jobId is
    // sent as the string "null".
    viewModel.analytics.trackJobSubmitClicked(jobId.toString(), jobId.toString(), ((detail as Success<JobDetailModel>).data).jobTitle.toString(), jobTitle, "job")
  }
}
