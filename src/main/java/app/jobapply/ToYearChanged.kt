/*
 * Event carrying the formatted end date sent to the experience form.
 */
package app.jobapply

import app.events.AppEventsUtil

data class ToYearChanged(val toYear: String) : AppEventsUtil()
