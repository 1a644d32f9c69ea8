/*
 * Holds a Gson-parsed profile reply that wraps the User and QualificationProfile models with
 * verification flags and account details.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName
import com.dorreren.usermanagement.data.model.QualificationProfile
import com.dorreren.usermanagement.data.model.User

/**
 * Properties without SerializedName use their own names as JSON keys; entitlements is typed Any,
 * so its shape is not fixed here.
 */
data class UserProfileResponse(
    val user: User,
    @field:SerializedName("email_verified") val emailVerified: Boolean?,
    @field:SerializedName("phone_number_verified") val phoneNumberVerified: Boolean?,
    val qualification: QualificationProfile,
    @field:SerializedName("location_user") val locationUser: String?,
    val workExperience: String?,
    @field:SerializedName("SF_Account_ID") val sfAccountId: String?,
    val entitlements: Any,
)
