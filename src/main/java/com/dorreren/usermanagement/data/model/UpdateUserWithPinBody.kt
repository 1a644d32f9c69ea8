package com.dorreren.usermanagement.data.model

import M9.b_2

/**
 * Every field is non-null with no default, so callers must supply all ten values.
 */
data class UpdateUserWithPinBody(
    @b_2("full_name")
    val fullName: String,
    val email: String,
    val countryCode: String,
    val countryCodeIso: String,
    val countryName: String,
    val phone: String,
    val dob: String,
    val gender: String,
    val bio: String,
    val pinCode: String,
) : UpdateUserBody()
