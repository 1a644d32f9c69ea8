package app.ui

import app.analytics.AnalyticsDispatcher
import app.analytics.AnalyticsEvents
import app.content.remote.WishlistAuthRepository

/*
 * The refer-and-earn screen's view model (ProfileViewModel2) and its helpers name some members in
 * one form and hold them in another; these join the names to what exists.
 */

/** The share-failure sheet's state by the names the view model sets: the app and the message. */
fun ReferEarnScreenUIState.copy(
    socialAppShareFailedText: String? = referOn,
    socialAppShareFailedData: String? = sheetContent,
): ReferEarnScreenUIState = ReferEarnScreenUIState(socialAppShareFailedText, socialAppShareFailedData)

val ProfileViewModel2.analyticsHelper: AnalyticsEvents get() = analyticsWrapper

/** Tracks a share from the refer-and-earn screen (ReferAndEarnShareTracker). */
suspend fun ProfileViewModel2.referAndEarnShareClickedEvent(event: ReferAndEarnShareClicked) =
    ReferAndEarnShareTracker(this, event)()

/** The event sender behind the tracker: AnalyticsDispatcher's trackEvent, for any parameter map. */
object AnalyticsSender {
    fun trackEvent(eventName: String, parameters: Map<String, Any?>, userId: String, sendToFirebase: Boolean, sendToMC: Boolean, includePremium: Boolean) =
        AnalyticsDispatcher.trackEvent(eventName, HashMap(parameters), userId, sendToFirebase, sendToMC, includePremium)
}

val AnalyticsEvents.analytics: AnalyticsSender get() = AnalyticsSender

/** The stored Salesforce id (the repository's loadPrograms). */
suspend fun WishlistAuthRepository.getSfId(): String? = loadPrograms()

/** The refer-and-earn screen's view model under the name the referral link's loader takes it by. */
typealias ReferralViewModel = ProfileViewModel2

val ProfileViewModel2.repository: WishlistAuthRepository get() = userRepository

/** The learner's referral code: the stored Salesforce id, the id the refer-and-earn tracking records the learner by. */
suspend fun WishlistAuthRepository.getReferralCode(): String? = loadPrograms()
