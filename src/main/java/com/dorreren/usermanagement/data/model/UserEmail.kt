package com.dorreren.usermanagement.data.model

import M9.b_2

/**
 * Only pinCode may be null; statusOnBoarding is true unless passed explicitly.
 */
data class UserEmail(
    @field:b_2("full_name")
    val fullName : String,
    val email: String,
    val pinCode: String?,
    val statusOnBoarding: Boolean = true
): UserBody()
