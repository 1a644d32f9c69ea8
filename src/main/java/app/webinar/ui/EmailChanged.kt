/*
 * Form event wrapping the email field's current InputValue.
 */
package app.webinar.ui

import events.FormEvent
import form.InputValue

data class EmailChanged(val emailInputValue: InputValue) : FormEvent()
