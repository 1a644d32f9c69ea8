package app.jobapply

import app.network.result.ApiResult
import app.screens.ResumeEvent
import kotlin.coroutines.Continuation

/**
 * The experience step's draft-save collector as FetchAndShowLambda builds it (the event, the compiled
 * lambda's continuation slot, the view model): each result goes to the view model's draft result
 * (SubmitDraftContinuation's submitDraftResult). Written from its call; no file held it.
 */
class FetchResultCollector(
    private val event: ResumeEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: ExperienceEditViewModel,
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) = viewModel.submitDraftResult(event, result)
}
