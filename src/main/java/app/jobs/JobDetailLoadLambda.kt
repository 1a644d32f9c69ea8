/*
 * Loads a job's detail by running three collectors concurrently in the caller's scope, each
 * setting its own flag, then reports through onResult whether all three flags are set, together
 * with an optional draft result. When jobId is all digits, a draft is first fetched on the IO
 * dispatcher before the collectors start.
 */
package app.jobs

import android.text.TextUtils
import app.content.remote.JobDraftAtQuery
import app.content.remote.JobRepository
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JobDetailLoadLambda(private val viewModel: JobsViewModel, private val jobId: String, private val resultHolder: Ref.ObjectRef<Any?>, private val onResult: (Boolean, Any?) -> Unit, private val isReady: Ref.BooleanRef, private val isSaved: Ref.BooleanRef, private val isLoaded: Ref.BooleanRef, private val dataId: String, private val slug: String, private val jobItem: LearnerJobResponse.Item) {
    suspend fun CoroutineScope.run() {
        val careerProRepository = viewModel.careerProRepository
        val code = careerProRepository.refreshJobs() ?: ""
        // A jobId that is not all digits skips the draft query, so resultHolder keeps whatever
        // value it already held.
        if (TextUtils.isDigitsOnly(jobId)) {
            val applicationId = jobId!!.toInt()
            val atQuery = withContext(Dispatchers.IO) { JobDraftAtQuery(careerProRepository as JobRepository, applicationId).invoke() }
            resultHolder.element = atQuery
        }
        val launchLearnerJob = this.launch {
            LearnerJobCollector(viewModel, code, dataId, slug, jobItem, isReady).run()
        }
        val launchGuidCall = this.launch {
            ApplicationIdCollectLambda(viewModel, jobId, isSaved).run()
        }
        val launchInitialLoad = this.launch {
            CollectFlowLambda(viewModel, isLoaded).run()
        }
        // All three joins must finish before onResult so that every flag holds its final value;
        // the join order only changes which wait happens first.
        launchLearnerJob.join()
        launchGuidCall.join()
        launchInitialLoad.join()
        // Example: ready true, saved true and loaded false report false, and the draft is still
        // passed along.
        onResult.invoke(isReady.element && isSaved.element && isLoaded.element, resultHolder.element)
    }
}
