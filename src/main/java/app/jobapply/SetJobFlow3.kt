/*
 * Carries the job flow, career profile and draft response together as a Platform value; any of the
 * three may be null.
 */
package app.jobapply

import app.platform.Platform
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

data class SetJobFlow3(
    val jobFlow: JobDetailResponseModel.JobFlow?,
    val careerProProfile: CareerProProfileResponse?,
    val jobDraftData: JobDraftResponse?,
) : Platform() {
    /**
     * The printed name is SetJobFlow, not SetJobFlow3.
     */
    override fun toString(): String =
        "SetJobFlow(jobFlow=$jobFlow, careerProProfile=$careerProProfile, jobDraftData=$jobDraftData)"
}
