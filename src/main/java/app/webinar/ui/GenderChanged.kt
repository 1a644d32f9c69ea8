/*
 * Event that carries an updated gender string as an AppEventsUtil.
 */
package app.webinar.ui

import app.events.AppEventsUtil

data class GenderChanged(val gender: String) : AppEventsUtil()
