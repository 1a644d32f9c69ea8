package com.dorreren.usermanagement.data.model.response

import serialization.JsonFieldName
import com.dorreren.usermanagement.data.model.QualificationProfile
import com.dorreren.usermanagement.data.model.User

/**
 * Verification flags, location, work experience and account ID are nullable; entitlements is typed
 * Any, so callers must cast it.
 */
data class UserProfileResponse(
    val user: User,
    @field:JsonFieldName("email_verified") val emailVerified: Boolean?,
    @field:JsonFieldName("phone_number_verified") val phoneNumberVerified: Boolean?,
    val qualification: QualificationProfile,
    @field:JsonFieldName("location_user") val locationUser: String?,
    val workExperience: String?,
    @field:JsonFieldName("SF_Account_ID") val sfAccountId: String?,
    val entitlements: Any,
)
