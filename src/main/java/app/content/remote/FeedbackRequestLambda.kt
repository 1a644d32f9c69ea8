/*
 * Submits the captured feedback request through the feedback repository's API when invoked,
 * returning that call's result.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.FeedbackRequest

class FeedbackRequestLambda(
    private val repository: FeedbackRepository,
    private val request: FeedbackRequest
) {
    suspend operator fun invoke() = repository.feedbackApi.submitFeedback(request)
}
