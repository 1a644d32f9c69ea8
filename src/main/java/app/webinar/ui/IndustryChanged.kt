/*
 * Event that carries an updated industry string as an AppEventsUtil.
 */
package app.webinar.ui

import app.events.AppEventsUtil

data class IndustryChanged(val industry: String) : AppEventsUtil()
