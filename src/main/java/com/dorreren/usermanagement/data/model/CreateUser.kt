package com.dorreren.usermanagement.data.model

import M9.b_2

/**
 * guid and aaid are nullable but have no defaults, so callers must pass null explicitly.
 */
data class CreateUser(
    @b_2("GUID") val guid: String?,
    val user: UserCreate,
    val consent: UserConsent,
    val aaid: String?,
)
