package app.jobs

import app.events.UiEvent
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

// Data class to pack up all request data
data class LoadJobAction(
    val jobItem: LearnerJobResponse.Item,
    val jobId: String?,
    val jobType: String?,
    val applicationId: String,
    val callback: (Any?, Any?) -> Unit
) : UiEvent() {
    /**
     * Starts with "LoadJob" instead of the class name. The callback prints through its own
     * toString.
     */
    override fun toString(): String =
        "LoadJob(jobItem=$jobItem, jobId=$jobId, jobType=$jobType, applicationId=$applicationId, callback=$callback)"
}
