package com.dorreren.usermanagement.data.model

import json.JsonFieldName

/**
 * Pairs the email body with an id carried under the JSON key GUID.
 */
data class UpdateUserEmail (
    @field:JsonFieldName("GUID")
    val guid : String,
    val user : UpdateUserEmailBody
)
