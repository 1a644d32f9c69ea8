/*
 * Event holding the newly entered designation text for AppEventsUtil consumers.
 */
package app.jobapply

import app.events.AppEventsUtil

data class DesignationChanged(val designation: String) : AppEventsUtil()
