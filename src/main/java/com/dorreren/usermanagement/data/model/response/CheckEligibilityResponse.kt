package com.dorreren.usermanagement.data.model.response

/**
 * Reply of api/learner/check-eligibility for one learner and job.
 */
data class CheckEligibilityResponse(
    val isEligible: Boolean?,
    val message: String?
)
