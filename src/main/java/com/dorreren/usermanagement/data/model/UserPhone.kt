/*
 * Phone variant of UserBody; Gson maps fullName to the JSON key full_name. Only pinCode is
 * nullable, and statusOnBoarding defaults to true.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class UserPhone(
    @field:SerializedName("full_name")
    val fullName : String,
    val countryCode: String,
    val countryCodeIso: String,
    val countryName : String,
    val pinCode: String?,
    val phone: String,
    val statusOnBoarding: Boolean = true
) : UserBody()
