/*
 * Bundles a user update with qualification, experience and location under the "GUID" key; all
 * fields are required.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class UpdateUser(
    @SerializedName("GUID")
    val guid: String,
    val user: UpdateUserBody,
    val qualification: Qualification,
    val workExperience: String,
    val locationUser: String,
)
