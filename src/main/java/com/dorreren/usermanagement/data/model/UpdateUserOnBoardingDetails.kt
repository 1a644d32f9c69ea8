package com.dorreren.usermanagement.data.model

import json.JsonFieldName

/**
 * Puts user, qualification and two plain-string fields under one GUID-keyed request.
 */
data class UpdateUserOnBoardingDetails(
    @field:JsonFieldName("GUID")
    val guid: String,
    val user: UserBody,
    val qualification: Qualification,
    val workExperience: String,
    val locationUser: String,
)
