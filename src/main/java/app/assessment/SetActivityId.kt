/*
 * Event holding a nullable activity id, which EnrollAssessmentAction sends before the resume
 * builder enrollment.
 */
package app.assessment

import app.counselling.ui.AbstractDecoder

data class SetActivityId(val activityId: String?) : AbstractDecoder()
