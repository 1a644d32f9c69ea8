package com.dorreren.usermanagement.data.model.response

import serialization.JsonFieldName

/**
 * gstNumber is nullable, so a response without GST_Number yields null.
 */
data class UserGSTDetailsResponse (

    @JsonFieldName("GST_Number")
    val gstNumber: String?
)
