/*
 * Wraps one CounsellingSessionData, and that details value may itself be null.
 */
package com.dorreren.usermanagement.data.model.response

data class CounsellingSessionResponse(
    val sessionDetails: CounsellingSessionData?
)
