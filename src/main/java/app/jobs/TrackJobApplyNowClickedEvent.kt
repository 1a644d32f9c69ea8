package app.jobs

import actions.JobDetailAction as AppUtils

/**
 * Event for tracking job apply now clicked (status: initiated).
 */
data class TrackJobApplyNowClicked(
    val jobName: String,
    val jobId: String,
    val status: String = "initiated"
) : AppUtils()
