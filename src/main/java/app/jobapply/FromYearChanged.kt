/*
 * Event holding the newly entered from-year text for AppEventsUtil consumers.
 */
package app.jobapply

import app.events.AppEventsUtil

data class FromYearChanged(val fromYear: String) : AppEventsUtil()
