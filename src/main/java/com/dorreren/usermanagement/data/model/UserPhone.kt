package com.dorreren.usermanagement.data.model

import M9.b_2

/**
 * Only pinCode may be null; statusOnBoarding is true unless passed explicitly.
 */
data class UserPhone(
    @field:b_2("full_name")
    val fullName : String,
    val countryCode: String,
    val countryCodeIso: String,
    val countryName : String,
    val pinCode: String?,
    val phone: String,
    val statusOnBoarding: Boolean = true
) : UserBody()
