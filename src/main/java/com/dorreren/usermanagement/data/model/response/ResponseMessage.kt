/*
 * Holds a single message string, which is non-null and has no default.
 */
package com.dorreren.usermanagement.data.model.response

data class ResponseMessage(
    val message: String
)
