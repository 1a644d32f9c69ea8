package com.dorreren.usermanagement.data.model

import json.JsonFieldName

/**
 * Same shape as UpdateUserEmail: a GUID-keyed id wrapping the phone body.
 */
data class UpdateUserPhone (
    @field:JsonFieldName("GUID")
    val guid : String,
    val user : UpdateUserPhoneBody
)
