/*
 * Event carrying the new password text the user has typed.
 */
package app.auth

import app.screens.ResumeEvent

data class NewPasswordChanged(
    val password: String
):ResumeEvent()
