/*
 * Event requesting a password reset, carrying a UiEventCallback.
 */
package app.auth

import app.screens.ResumeEvent

data class ResetPassword(
    val callback: UiEventCallback
): ResumeEvent()
