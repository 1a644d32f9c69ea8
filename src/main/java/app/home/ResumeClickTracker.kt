/*
 * Sends a "resume_clicked" analytics event to Firebase and MC, without premium data, using the
 * Salesforce id as both a parameter and the user id.
 */
package app.home

import app.analytics.AnalyticsDispatcher
import app.counselling.ui.WindowUtils

class ResumeClickTracker(
    private val viewModel: DashboardViewModel,
    private val sfId: String?,
    private val event: WindowUtils
) {
    suspend fun handle() {
        // Throws ClassCastException unless the event is a TrackHomeResumeClickEvent.
        val clickEvent = event as TrackHomeResumeClickEvent
        // A null sfId is sent as the text "null".
        val map = hashMapOf<String, Any?>(
            "sf_id" to sfId.toString(),
            "activity_name" to "Resume",
            "activity_id" to clickEvent.activityId,
            "resume_id_exist" to clickEvent.resumeIdExist,
            "section_clicked" to clickEvent.sectionClicked
        )

        AnalyticsDispatcher.trackEvent(
            eventName = "resume_clicked",
            parameters = map,
            userId = sfId.toString(),
            sendToFirebase = true,
            sendToMC = true,
            includePremium = false
        )
    }
}
