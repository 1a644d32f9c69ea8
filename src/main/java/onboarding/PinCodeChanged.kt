/*
 * Platform value carrying the edited pin code string, unvalidated here.
 */
package onboarding

import app.platform.Platform

data class PinCodeChanged(val pinCode: String) : Platform()
