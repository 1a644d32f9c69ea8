/*
 * Counts as an UpdateUserBody subtype that sends only a date of birth.
 */
package com.dorreren.usermanagement.data.model

data class UpdateUserEnrollAssessment(
    val dob: String
) : UpdateUserBody()
