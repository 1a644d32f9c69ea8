package com.dorreren.usermanagement.data.model

import M9.b_2

/**
 * The only subtype of CreateEnquiry shown here. Both consent flags are required Booleans with no
 * defaults, so every caller must state them explicitly.
 */
data class CreateEEEnquiry(
    @b_2("Name")                      val name: String,
    @b_2("Mobile")                    val mobile: String,
    @b_2("Email")                     val email: String,
    @b_2("Campaign_Code")             val campaignCode: String,
    @b_2("programno")                 val programNo: String,
    @b_2("LegalConsent")              val legalConsent: Boolean,
    @b_2("WhatsAppMarketingConsent")  val whatsAppMarketingConsent: Boolean,
    @b_2("City")                      val city: String,
    @b_2("Work_Experience")           val workExperience: String,
    @b_2("Designation")               val designation: String,
): CreateEnquiry()
