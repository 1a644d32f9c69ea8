/*
 * Carries one job load request, including the callback that receives its Boolean and payload
 * result.
 */
package app.jobs

import app.counselling.ui.CounsellingComposablesKt
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

// Data class to pack up all request data
data class LoadJobAction(
    val jobItem: LearnerJobResponse.Item,
    val jobId: String?,
    val jobType: String?,
    val applicationId: String,
    val callback: (Boolean, Any?) -> Unit
) : CounsellingComposablesKt() {
    /**
     * Overridden so the text starts with LoadJob. Data-class equality still compares callback, so
     * otherwise equal actions with different lambdas are unequal.
     */
    override fun toString(): String =
        "LoadJob(jobItem=$jobItem, jobId=$jobId, jobType=$jobType, applicationId=$applicationId, callback=$callback)"
}
