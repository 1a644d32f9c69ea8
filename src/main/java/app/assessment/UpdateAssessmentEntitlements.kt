/*
 * Event carrying the dynamic mobile home JSON as nullable raw text.
 */
package app.assessment

import app.screens2.AppScreensKt

data class UpdateAssessmentEntitlements(val dynamicMobileHomeJson: String?) : AppScreensKt()
