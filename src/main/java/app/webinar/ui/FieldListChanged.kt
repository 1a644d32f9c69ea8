/*
 * Event that carries new data for the form field at index.
 */
package app.webinar.ui

import app.events.AppEventsUtil

data class FieldListChanged(val index: Int, val fieldData: String) : AppEventsUtil()
