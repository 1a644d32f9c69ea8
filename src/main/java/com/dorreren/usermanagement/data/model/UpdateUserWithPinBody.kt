/*
 * Gson-serialized request body for updating a user's profile together with a PIN code.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only fullName has an explicit JSON key; Gson's naming policy decides the keys for the rest.
 */
data class UpdateUserWithPinBody(
    @SerializedName("full_name")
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
