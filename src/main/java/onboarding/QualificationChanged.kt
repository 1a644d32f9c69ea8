/*
 * Platform value carrying the selected qualification as a plain string.
 */
package onboarding

import app.platform.Platform

data class QualificationChanged(val qualification: String) : Platform()
