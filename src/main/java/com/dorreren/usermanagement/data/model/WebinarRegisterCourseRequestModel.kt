/*
 * Carries a webinar registration's contact, profile and consent details as a
 * WebinarRegisterRequestModel subtype; the city, gender, age, experience and education fields are
 * nullable, unlike the rest.
 */
package com.dorreren.usermanagement.data.model

data class WebinarRegisterCourseRequestModel(
    val email: String,
    val countryCode: String,
    val mobile: String,
    val webinarType: String,
    val firstName: String,
    val lastName: String,
    val city: String?,
    val gender: String?,
    val age: String?,
    val experience: String?,
    val educationCriteria: List<EducationCriteria>?,
    val zoomAccountID: String,
    val programID: String,
    val businessVertical: String,
    val legalConsent: Boolean,
    val whatsAppMarketingConsent: Boolean,
) : WebinarRegisterRequestModel() {


    /**
     * Pairs an education criterion id with its marks, both kept as strings.
     */
    data class EducationCriteria(
        val id: String,
        val marks: String
    )
}
