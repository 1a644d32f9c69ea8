/*
 * Event subtype of AppEventsUtil carrying an edited organisation string.
 */
package app.webinar.ui

import app.events.AppEventsUtil

data class OrganisationChanged(val organisation: String) : AppEventsUtil()
