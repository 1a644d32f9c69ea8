/*
 * Reports a webinar as completed, choosing the program or the global endpoint from the type of the
 * request model.
 */
package app.enrollment

import app.content.remote.globalWebinarCompleteCall
import app.content.remote.programWebinarCompleteCall
import com.dorreren.usermanagement.data.model.ProgramWebinarCompleteRequestModel
import com.dorreren.usermanagement.data.model.WebinarCompleteRequestModel

class CompleteWebinarFlow(private val useCase: WebinarRepositoryHolder2, private val webinarId: String, private val model: WebinarCompleteRequestModel) {

    suspend fun run() {
        // Only ProgramWebinarCompleteRequestModel takes the program endpoint; every other model
        // goes to the global call. The apiCall result is discarded.
        if (model is ProgramWebinarCompleteRequestModel) useCase.webinarRepository.apiCall { programWebinarCompleteCall(useCase.webinarRepository, webinarId, model) }
        else useCase.webinarRepository.apiCall { globalWebinarCompleteCall(useCase.webinarRepository, webinarId, model) }
    }
}
