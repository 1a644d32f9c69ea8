/*
 * Holds one enquiry's contact, campaign, consent and work details. The inherited toMap has Gson
 * serialize it, so each entry is keyed by its SerializedName, such as "Campaign_Code" or the
 * lowercase "programno", rather than by the Kotlin property name.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

/**
 * In toMap the Booleans come out as text, so legalConsent = true becomes "LegalConsent" to "true".
 */
data class CreateEEEnquiry(
    @SerializedName("Name")                      val name: String,
    @SerializedName("Mobile")                    val mobile: String,
    @SerializedName("Email")                     val email: String,
    @SerializedName("Campaign_Code")             val campaignCode: String,
    @SerializedName("programno")                 val programNo: String,
    @SerializedName("LegalConsent")              val legalConsent: Boolean,
    @SerializedName("WhatsAppMarketingConsent")  val whatsAppMarketingConsent: Boolean,
    @SerializedName("City")                      val city: String,
    @SerializedName("Work_Experience")           val workExperience: String,
    @SerializedName("Designation")               val designation: String,
): CreateEnquiry()
