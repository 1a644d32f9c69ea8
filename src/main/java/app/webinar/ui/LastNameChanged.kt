/*
 * Event carrying an edited last name, an AppEventsUtil subtype.
 */
package app.webinar.ui

import app.events.AppEventsUtil

data class LastNameChanged(val lastName: String) : AppEventsUtil()
