/*
 * Holds only the id of a job application, which may be null.
 */
package com.dorreren.usermanagement.data.model.response

data class JobApplyResponse(
    val id:Int?
)
