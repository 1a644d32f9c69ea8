package app.webinar.ui

import app.analytics.AnalyticsDispatcher
import app.analytics.AnalyticsEvents

/** AnalyticsEvents.logEvent as the registration form calls it: the event to Firebase and Marketing Cloud, no user id. */
fun AnalyticsEvents.logEvent(eventName: String, parameters: Map<String, Any?>) =
    AnalyticsDispatcher.trackEvent(eventName, parameters, "", true, true, false)
