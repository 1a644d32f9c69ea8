package app.webinar.ui

import app.analytics.AnalyticsDispatcher
import app.analytics.AnalyticsEvents

/** AnalyticsEvents.logEvent as the registration form calls it: the event to Firebase and Marketing Cloud, no user id. */
fun AnalyticsEvents.logEvent(eventName: String, parameters: Map<String, Any?>) =
    AnalyticsDispatcher.trackEvent(eventName, parameters, "", true, true, false)

/** The city field's event (CityDropdownContent): the typed or picked city, checked against the known cities. */
fun UpdateCity(city: String, context: android.content.Context) = RegistrationEvent.CityChanged(context, city, true)
