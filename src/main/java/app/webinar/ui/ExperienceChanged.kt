/*
 * Event that carries a newly chosen experience string as an AppEventsUtil.
 */
package app.webinar.ui

import app.events.AppEventsUtil

data class ExperienceChanged(val experience: String) : AppEventsUtil()
