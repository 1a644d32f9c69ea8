/*
 * Form event carrying the entered age as a String.
 */
package app.webinar.ui

import events.FormEvent

data class AgeChanged(val age: String) : FormEvent()
