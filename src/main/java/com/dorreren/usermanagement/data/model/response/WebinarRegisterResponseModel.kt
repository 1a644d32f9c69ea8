/*
 * Holds the Gson-parsed reply to a webinar registration.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * sfAccountId is read from the hyphenated SF-AccountID key.
 */
data class WebinarRegisterResponseModel(
    val opportunityID: String,
    @field:SerializedName("SF-AccountID")
    val sfAccountId: String,
    val joinURL: String
)
