/*
 * Carries the data for an enquiry request as a subtype of CreateEnquiry. Each property is bound by
 * SerializedName to the exact JSON key the request body uses.
 */
package com.dorreren.usermanagement.data.model

import com.google.gson.annotations.SerializedName

/**
 * All twelve properties are non-null, so callers must supply every value, including both consent
 * flags. Date of birth and the percentage or CGPA values pass through as unparsed strings.
 */
data class CreateECEnquiry(
    @SerializedName("Name") val name: String,
    @SerializedName("Mobile") val mobile: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Campaign_Code") val campaignCode: String,
    @SerializedName("programno") val programNo: String,
    @SerializedName("LegalConsent") val legalConsent: Boolean,
    @SerializedName("WhatsAppMarketingConsent") val whatsAppMarketingConsent: Boolean,
    @SerializedName("City") val city: String,
    @SerializedName("Date_of_Birth") val dateOfBirth: String,
    @SerializedName("Xth_Percentage_CGPA") val xthPercentageCGPA: String,
    @SerializedName("XIIth_Percent_CGPA") val xIIthPercentCGPA: String,
    @SerializedName("Graduation_Percentage") val graduationPercentage: String
) : CreateEnquiry()
