package com.dorreren.usermanagement.data.model.response

import serialization.JsonFieldName

/**
 * All three fields are non-null; sfAccountId reads the SF-AccountID key.
 */
data class WebinarRegisterResponseModel(
    val opportunityID: String,
    @field:JsonFieldName("SF-AccountID")
    val sfAccountId: String,
    val joinURL: String
)
