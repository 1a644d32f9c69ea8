/*
 * Logs a click on a career card as the career_card_clicked analytics event, sending the clicked
 * job's fields, the section name and the sfdc id through the view model's analytics tracker.
 */
package app.jobs

import app.ui3.UiUtils as UiEvent

class CareerCardClickTracker(
    private val viewModel: JobsFilterViewModel,
    private val sfdcId: String?,
    private val jobCard: UiEvent
) {
    suspend fun track() {
        val analytics = viewModel.analyticsWrapper
        // The cast throws ClassCastException when jobCard is any other UiEvent type, so the caller
        // must pass a TrackCareerCardClicked.
        val card = jobCard as TrackCareerCardClicked
        // A null sfdcId becomes the text "null" here, both in the map and in the id argument.
        analytics.tracker.logEvent(
            "career_card_clicked",
            hashMapOf(
                "sf_id" to sfdcId.toString(),
                "job_name" to card.jobName,
                "job_id" to card.jobId,
                "job_company" to card.jobCompany,
                "job_loaction" to card.jobLocation,
                "job_category" to card.jobCategory,
                "job_type" to card.jobType,
                "expereince_required" to card.experienceRequired,
                "section_clicked" to "Jobs"
            ),
            sfdcId.toString(),
            true,
            true,
            false
        )
    }
}
