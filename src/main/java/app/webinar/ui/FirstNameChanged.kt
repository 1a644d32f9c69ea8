/*
 * Event that carries an updated first name as an AppEventsUtil.
 */
package app.webinar.ui

import app.events.AppEventsUtil

data class FirstNameChanged(val firstName: String) : AppEventsUtil()
