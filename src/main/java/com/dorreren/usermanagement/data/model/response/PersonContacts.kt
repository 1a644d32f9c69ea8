package com.dorreren.usermanagement.data.model.response

import json.JsonFieldName

/**
 * The JSON key is capitalised, unlike the property name; the default covers its absence.
 */
data class PersonContacts(
    @JsonFieldName("PersonContactId")
    val personContactId: String = "",
)
