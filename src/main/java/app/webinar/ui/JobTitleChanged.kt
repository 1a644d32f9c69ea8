/*
 * Event carrying an edited job title, an AppEventsUtil subtype.
 */
package app.webinar.ui

import app.events.AppEventsUtil

data class JobTitleChanged(val jobTitle: String) : AppEventsUtil()
