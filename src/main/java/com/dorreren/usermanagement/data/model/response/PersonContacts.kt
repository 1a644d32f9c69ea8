/*
 * Wraps one contact identifier, read from the PersonContactId key through Gson's SerializedName
 * mapping.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class PersonContacts(
    @SerializedName("PersonContactId")
    val personContactId: String = "",
)
