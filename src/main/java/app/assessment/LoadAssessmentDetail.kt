/*
 * Immutable event holding one assessment slug, and two events with equal slugs compare equal.
 */
package app.assessment

import app.screens2.AppScreensKt

data class LoadAssessmentDetail(val slug: String) : AppScreensKt()
