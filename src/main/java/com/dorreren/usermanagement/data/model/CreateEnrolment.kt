/*
 * Holds the fields of one enrolment request. Only guid has a SerializedName, so under Gson it is
 * written as "GUID" while other fields keep their Kotlin names, such as phno.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class CreateEnrolment(
    val createUser: Boolean,
    @SerializedName("GUID")                      val guid: String,
    val name: String,
    val email: String,
    val phno: String,
    val countryCode: String,
    val countryName: String,
    val countryCodeIso: String,
    val whatsAppMarketingConsent: Boolean,
    val username: String,
    val location: String,
    val programno: String
)
