/*
 * Sends the user's feedback text to the feedback repository and streams Loading and then the
 * submission result. The class is itself a suspend function of a flow collector, so invoking it
 * just runs collect.
 */
package app.enrollment

import app.delegate.TaggedDelegate
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.FeedbackRequest
import kotlinx.coroutines.flow.FlowCollector

class FeedbackSubmitCollector(private val feedbackText: String,private val feedbackRepository: TaggedDelegate) : suspend (FlowCollector<ApiResult<FeedbackResponse>>) -> Unit {
    /** The form the rate-app view model builds it in (the last argument is R8's null continuation). */
    constructor(feedbackText: String, feedbackRepository: TaggedDelegate, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(feedbackText, feedbackRepository)

    override suspend fun invoke(emit: FlowCollector<ApiResult<FeedbackResponse>>) = collect(emit)

    suspend fun collect(
        emit: FlowCollector<ApiResult<FeedbackResponse>>
    ) {
        emit.emit(ApiResult.Loading)
        // The tagged delegate is cast to FeedbackRepository; any other delegate type throws
        // ClassCastException here, after Loading has already been emitted.
        emit.emit((feedbackRepository.delegate as app.content.remote.FeedbackRepository).submitFeedback(FeedbackRequest(feedbackText)))
    }
}
