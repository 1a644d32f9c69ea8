/*
 * Holds every editable profile field for one user update and counts as an UpdateUserBody subtype.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson writes fullName as "full_name"; the other fields keep their Kotlin names.
 */
data class UpdateUserDetailBody(
    @field:SerializedName("full_name")
    val fullName : String,
    val email: String,
    val countryCode: String,
    val countryCodeIso: String,
    val countryName: String,
    val phone: String,
    val dob: String,
    val gender: String,
    val bio: String
) : UpdateUserBody()
