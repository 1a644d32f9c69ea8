/*
 * Platform value carrying the edited full name as plain text.
 */
package onboarding

import app.platform.Platform

data class FullNameChanged(val fullName: String) : Platform()
