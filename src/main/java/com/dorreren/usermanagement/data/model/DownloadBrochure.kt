package com.dorreren.usermanagement.data.model

import M9.b_2

/**
 * Extends CreateEnquiry. Neither consent flag has a default, so callers must pass both explicitly.
 */
data class DownloadBrochure(
    @b_2("Name")
    val name : String,
    @b_2("Mobile")
    val mobile : String,
    @b_2("Email")
    val email  : String,
    @b_2("Campaign_Code")
    val campaignCode : String,
    @b_2("programno")
    val programNo : String,
    @b_2("LegalConsent")
    val legalConsent : Boolean,
    @b_2("WhatsAppMarketingConsent")
    val whatsAppMarketingConsent : Boolean
) : CreateEnquiry()
