/*
 * Wraps one optional message string; an absent key leaves it null.
 */
package com.dorreren.usermanagement.data.model.response

data class MessageResponse (
    val message: String? = null
)
