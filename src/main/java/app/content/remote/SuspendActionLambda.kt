/*
 * Sends a like through the feedback API when invoked, returning nothing.
 */
package app.content.remote

class SuspendActionLambda(private val owner: FeedbackRepository) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.feedbackApi.sendLike()
    }
}
