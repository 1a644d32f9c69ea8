/*
 * Holds a global webinar registration as non-null values and is one variant of the sealed webinar
 * registration request type.
 */
package com.dorreren.usermanagement.data.model

data class WebinarRegisterGlobalRequestModel(
    val email: String,
    val countryCode: String,
    val mobile : String,
    val webinarType : String,
    val firstName : String,
    val lastName : String,
    val city : String,
    val organisation : String,
    val industry : String,
    val jobTitle : String,
    val businessVertical : String,
    val zoomAccountID : String,
    val legalConsent : Boolean,
    val whatsAppMarketingConsent: Boolean
): WebinarRegisterRequestModel()
