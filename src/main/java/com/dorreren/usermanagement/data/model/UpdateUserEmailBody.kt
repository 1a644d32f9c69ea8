/*
 * Carries only the email value nested in UpdateUserEmail's user field.
 */
package com.dorreren.usermanagement.data.model

data class UpdateUserEmailBody(
    val email : String
)
