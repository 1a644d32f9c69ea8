/*
 * Module-internal creation variant; email and pinCode are both optional and default to null.
 */
package com.dorreren.usermanagement.data.model

internal data class UserCreateEmail(
    val email: String? = null,
    val pinCode: String? = null
) : UserCreate()
