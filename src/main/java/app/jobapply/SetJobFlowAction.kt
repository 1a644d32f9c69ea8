/*
 * Carries a job flow and a job draft as an action value whose equality, hash and text form depend
 * only on those two fields.
 */
package app.jobapply

import app.screens2.Coroutines
import com.dorreren.usermanagement.data.model.response.JobDetailResponseModel
import com.dorreren.usermanagement.data.model.response.JobDraftResponse

public class SetJobFlowAction(
    public val jobFlow: JobDetailResponseModel.JobFlow?,
    public val jobDraftData: JobDraftResponse?
) :  Coroutines() {
    /** The draft under the name the cover-letter step reads. */
    val jobDraft: JobDraftResponse? get() = jobDraftData

    override fun equals(p0: Any?): Boolean {
        if (this === p0) return true
        if (p0 !is SetJobFlowAction) return false

        if (jobFlow != p0.jobFlow) return false
        if (jobDraftData != p0.jobDraftData) return false

        return true
    }
    /**
     * A null field hashes as 0, so two null fields give 0. The hash uses the same two fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = jobFlow?.hashCode() ?: 0
        result = 31 * result + (jobDraftData?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "SetJobFlow(jobFlow=$jobFlow, jobDraftData=$jobDraftData)"
    }

}
