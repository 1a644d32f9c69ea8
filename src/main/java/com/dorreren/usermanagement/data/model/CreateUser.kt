/*
 * Bundles a user with their consent; guid (serialized as "GUID") and aaid may be null.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class CreateUser(
    @SerializedName("GUID") val guid: String?,
    val user: UserCreate,
    val consent: UserConsent,
    val aaid: String?,
)
