/*
 * Pairs a "GUID" key with user, qualification, work experience and location values in one JSON
 * body.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class UpdateUserOnBoardingDetails(
    @field:SerializedName("GUID")
    val guid: String,
    val user: UserBody,
    val qualification: Qualification,
    val workExperience: String,
    val locationUser: String,
)
