/*
 * Describes an applicant's application status, feedback and creation time, all kept as plain
 * strings.
 */
package com.dorreren.usermanagement.data.model.response

data class JobApplicationStatusResponse(
    val applicantId:Int,
    val applicationStatus: String,
    val createdAt: String,
    val feedback: String
)
