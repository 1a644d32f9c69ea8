/*
 * Holds nullable status and resumeId strings, with message defaulting to a fresh Message() rather
 * than null.
 */
package com.dorreren.usermanagement.data.model.response

data class ResumeBuilderEnrollmentResponse(
    var status: String? = null,
    var message: Message? = Message(),
    var resumeId: String? = null
)
