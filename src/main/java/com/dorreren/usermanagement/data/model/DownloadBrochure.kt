/*
 * Holds one brochure-download enquiry as a CreateEnquiry subtype. Each field is serialized under
 * the JSON key in its SerializedName, and both consents are plain booleans.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class DownloadBrochure(
    @SerializedName("Name")
    val name : String,
    @SerializedName("Mobile")
    val mobile : String,
    @SerializedName("Email")
    val email  : String,
    @SerializedName("Campaign_Code")
    val campaignCode : String,
    @SerializedName("programno")
    val programNo : String,
    @SerializedName("LegalConsent")
    val legalConsent : Boolean,
    @SerializedName("WhatsAppMarketingConsent")
    val whatsAppMarketingConsent : Boolean
) : CreateEnquiry()
