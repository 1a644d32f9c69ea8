/*
 * Job tracking event carrying a possibly null job item and a track-status flag.
 */
package app.jobs

import app.jobtracking.JobTrackingEvent
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

data class UpdateJobApplicationAndTrackStatus(
    val jobItem: LearnerJobResponse.Item?,
    val jobApplicationTrackStatus: Boolean
) : JobTrackingEvent() {
}
