/*
 * Fetches the draft for one application id and passes every emitted result to a JobDraftCollector,
 * which records the outcome in the shared applied flag.
 */
package app.jobs

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ApplicationIdCollectLambda(
    private val viewModel: JobsViewModel,
    private val applicationId: String,
    private val applied: Ref.BooleanRef,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.careerProUseCase.getJobDraft(applicationId)
            .collect(JobDraftCollector(viewModel, applied))
    }

}
