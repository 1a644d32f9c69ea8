/*
 * Wraps one optional program id string, which defaults to null.
 */
package com.dorreren.usermanagement.data.model.response

data class ProgramIds(
    var programId: String? = null
)
