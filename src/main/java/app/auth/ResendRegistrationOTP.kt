package app.auth

import app.executors.WebinarUi

/**
 * Carries a callback that receives the success flag and a message.
 */
data class ResendRegistrationOtp(val callback: CourseLoadBlock) : WebinarUi()
