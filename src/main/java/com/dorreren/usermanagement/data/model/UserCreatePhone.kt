/*
 * Phone variant of UserCreate; all four fields are nullable and default to null.
 */
package com.dorreren.usermanagement.data.model

data class UserCreatePhone(
    val phone: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val pinCode: String? = null
) : UserCreate()
