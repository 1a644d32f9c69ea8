/*
 * Marks a global webinar as complete by passing its key and body to the remote source.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.GlobalWebinarCompleteRequestModel
import com.dorreren.usermanagement.data.model.WebinarCompleteRequestModel

suspend fun globalWebinarCompleteCall(
    repository: WebinarRepository,
    webinarKey: String,
    body: WebinarCompleteRequestModel?
) {
    // The cast throws if body is null or is not a GlobalWebinarCompleteRequestModel.
    repository.remoteSource.markGlobalWebinarCompleted(
        webinarKey,
        body as GlobalWebinarCompleteRequestModel
    )
}
