/*
 * Event carrying a job flow and its draft data, either of which may be null.
 */
package app.jobapply

import app.repository.BaseRepository
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

data class SetJobFlow2(
    val jobFlow: JobDetailResponseModel.JobFlow?,
    val jobDraftData: JobDraftResponse?
) : BaseRepository() {
    /**
     * Logs this event under the name SetJobFlow rather than its class name.
     */
    override fun toString(): String = "SetJobFlow(jobFlow=$jobFlow, jobDraftData=$jobDraftData)"
}
