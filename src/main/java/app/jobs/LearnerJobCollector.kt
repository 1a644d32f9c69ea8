/*
 * Saves a job for a learner through the view model's jobRepository and collects the resulting flow
 * with a LoadingStateCollector that gets the job, view model and changed flag.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.LearnerJobResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class LearnerJobCollector(private val viewModel: JobsViewModel, private val learnerId: String, private val jobId: String, private val jobType: String, private val job: LearnerJobResponse.Item, private val changed: Ref.BooleanRef) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends invoke until the flow from saveJob completes.
        var screenFlow = viewModel.jobRepository.saveJob(learnerId, jobId, jobType)
        screenFlow.collect(LoadingStateCollector(job, viewModel, changed))
    }

}
