package app.auth

import app.enrollment.AuthRequests
import app.enrollment.SessionGate

// Names LoginViewModel gives to use-case members that hold them under other names.

/** The email field's check: AuthRequests.emailRequest. */
fun AuthRequests.checkEmail(email: String) = emailRequest(email)

/** The forgot-password code request: SessionGate.observeUser sends the code to the user. */
fun SessionGate.sendOtp(username: String) = observeUser(username)
