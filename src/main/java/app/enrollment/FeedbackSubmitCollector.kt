package app.enrollment

import app.delegate.TaggedDelegate
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.FeedbackRequest
import kotlinx.coroutines.flow.FlowCollector

class FeedbackSubmitCollector(private val feedbackText: String,private val feedbackRepository: TaggedDelegate) {
    suspend fun collect(
        emit: FlowCollector<ApiResult<FeedbackResponse>>
    ) {
        // Emits Loading, then the repository's result for feedbackText wrapped in a
        // FeedbackRequest.
        emit.emit(ApiResult.Loading)
        emit.emit(feedbackRepository.delegate.submitFeedback(FeedbackRequest(feedbackText)))
    }
}
