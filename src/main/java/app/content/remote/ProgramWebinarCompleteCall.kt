/*
 * Marks a program webinar as complete by passing its key and body to the remote source.
 */
package app.content.remote

import com.dorreren.usermanagement.data.model.ProgramWebinarCompleteRequestModel
import com.dorreren.usermanagement.data.model.WebinarCompleteRequestModel

suspend fun programWebinarCompleteCall(
    repository: WebinarRepository,
    programWebinarKey: String,
    body: WebinarCompleteRequestModel
) {
    // The cast throws if the body is any WebinarCompleteRequestModel other than a
    // ProgramWebinarCompleteRequestModel.
    repository.remoteSource.markProgramWebinarCompleted(
        programWebinarKey,
        body as ProgramWebinarCompleteRequestModel
    )
}
