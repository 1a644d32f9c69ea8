package app.resume.landing

import app.analytics.AnalyticsDispatcher
import app.analytics.AnalyticsEvents
import app.content.remote.WishlistAuthRepository
import app.screens.ResumeEvent

/** The resume landing's state under the name its view model holds it by. */
typealias ResumeBuilderLandingState = ResumeBuilderLandingDetailUIState

/** The entitlements the landing was opened with (JSON text), under the view model's name. */
typealias EntitlementsEvent = UpdateResumeEntitlements

/** "Book now" on the landing, under the view model's name. */
typealias BookNowEvent = TrackBuildResumeForFeeClickEvent

/** Load the landing page. */
object LoadEvent : ResumeEvent()

/** Book the resume service (create the opportunity). */
object CreateEnrolmentFlow : ResumeEvent()

/** The shown error was seen: clear it. */
object AuthStateUpdateAction : ResumeEvent()

/** Hide or show the landing's content. */
data class HiddenEvent(val isHidden: Boolean) : ResumeEvent()

/** The learner's Salesforce id. */
suspend fun WishlistAuthRepository.getSFId(): String? = loadPrograms()

/** "Book now" clicked on the resume landing. */
fun AnalyticsEvents.trackResumeBookNowClicked(sfId: String, userId: String, activityName: String, activityId: String) {
    AnalyticsDispatcher.trackEvent(
        eventName = "resume_book_now_clicked",
        parameters = hashMapOf<String, Any?>("sf_id" to sfId, "activity_name" to activityName, "activity_id" to activityId),
        userId = userId,
        sendToFirebase = true,
        sendToMC = true,
        includePremium = false,
    )
}
