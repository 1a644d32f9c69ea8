/*
 * Event holding an assessment's name, id and status, all of them non-null strings.
 */
package app.assessment

import app.screens2.AppScreensKt

data class TakeAssessmentClicked(
    val assessmentName: String,
    val assessmentId: String,
    val status: String
) : AppScreensKt()
