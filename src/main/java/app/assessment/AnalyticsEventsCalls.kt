package app.assessment

import app.analytics.AnalyticsDispatcher
import app.analytics.AnalyticsEvents

/** AnalyticsEvents.trackEvent as the assessment trackers call it: hands on to AnalyticsDispatcher.trackEvent. */
fun AnalyticsEvents.trackEvent(
    eventName: String,
    parameters: HashMap<String, String>,
    platform: String,
    sendToFirebase: Boolean,
    sendToMC: Boolean,
    includePremium: Boolean,
) = AnalyticsDispatcher.trackEvent(eventName, HashMap<String, Any?>(parameters), platform, sendToFirebase, sendToMC, includePremium)
