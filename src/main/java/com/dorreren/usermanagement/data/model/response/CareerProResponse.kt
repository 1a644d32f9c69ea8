package com.dorreren.usermanagement.data.model.response

import json.JsonFieldName

/**
 * The message is nullable and defaults to null, so callers must handle its absence.
 */
data class CareerProResponse(
    @JsonFieldName("message")
    var message: String? = null
)
