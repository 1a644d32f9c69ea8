/*
 * Sends an "assessment_icon_clicked" analytics event to Firebase and MC, without premium data,
 * built from the user's Salesforce id and the assessment name, id and section held by the click
 * event.
 */
package app.home

import app.analytics.AnalyticsDispatcher
import app.counselling.ui.WindowUtils

class AssessmentIconClickTracker(
    private val viewModel: DashboardViewModel,
    private val event: WindowUtils
) {
    suspend fun handle() {
        val sfId = viewModel.userRepository.getSalesforceId().toString()
        val latestStage = viewModel.userRepository.getSalesforceId().toString()
        // The cast throws ClassCastException unless the event is a TrackAssessmentIconClicked.
        val clickEvent = event as TrackAssessmentIconClicked

        val map = hashMapOf<String, Any?>(
            "sf_id" to sfId,
            "assessment_name" to clickEvent.assessmentName,
            "assessment_id" to clickEvent.assessmentId,
            "section_clicked" to clickEvent.sectionClicked
        )

        AnalyticsDispatcher.trackEvent(
            eventName = "assessment_icon_clicked",
            parameters = map,
            userId = latestStage,
            sendToFirebase = true,
            sendToMC = true,
            includePremium = false
        )
    }
}
