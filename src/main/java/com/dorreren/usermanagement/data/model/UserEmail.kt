/*
 * Email variant of UserBody; Gson maps fullName to the JSON key full_name, and statusOnBoarding
 * defaults to true.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class UserEmail(
    @field:SerializedName("full_name")
    val fullName : String,
    val email: String,
    val pinCode: String?,
    val statusOnBoarding: Boolean = true
): UserBody()
