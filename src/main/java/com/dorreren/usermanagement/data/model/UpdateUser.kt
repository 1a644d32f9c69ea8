package com.dorreren.usermanagement.data.model

import json.JsonFieldName

/**
 * Every field is non-null. user holds one subtype of the sealed UpdateUserBody.
 */
data class UpdateUser(
    @JsonFieldName("GUID")
    val guid: String,
    val user: UpdateUserBody,
    val qualification: Qualification,
    val workExperience: String,
    val locationUser: String,
)
