/*
 * An event that carries the value typed into the confirm-new-password field.
 */
package app.auth

import app.screens.ResumeEvent

data class ConfirmNewPasswordChanged(val password: String) : ResumeEvent()
