/*
 * Wraps AssessmentDetails one JSON level down, under the attributes key.
 */
package com.dorreren.usermanagement.data.model.response

data class AssessmentDetailsResponse(
    val attributes: AssessmentDetails
)
