/*
 * Describes a career profile payload as nested Kotlin data classes that Gson fills by matching
 * field names, with one key renamed through an annotation. The top-level class holds lists of the
 * nested document, education and experience types, and every field of those nested types is
 * nullable.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class CareerProProfileResponse(
    val linkedInProfile: String? = null,
    val skills: List<SkillModel>? = null,
    val preferredLocations: List<PreferredLocations>,
    val documents: List<Document>?,
    val educationDetails: List<EducationDetails>?,
    val experienceDetails: List<ExperienceDetails>?
) {
    data class Document(
        val id: Int? = null,
        val url: String? = null,
        val size: String? = null,
        val type: Int? = null,
        val fileName: String? = null,
        val createdAt: String? = null
    )

    /**
     * cgpa is a Number, so the JSON value may be either a decimal or an integer, and the
     * "SchoolCollege" key fills schoolCollege.
     */
    data class EducationDetails(
        val id: Int?,
        val cgpa: Number?,
        val year: Int?,
        val level: String?,
        val marks: Int?,
        val degree: String?,
        val totalMarks: Int?,
        @SerializedName("SchoolCollege")
        val schoolCollege: String?,
        val specialization: String?
    )

    data class ExperienceDetails(
        val id: Int?,
        val company: String?,
        val designation: String?,
        val years: Int?,
        val months: Int?,
        val toYear: String?,
        val fromYear: String?,
        val currentlyWorking: Boolean?,
        val experienceInMonths: Int?
    )

}
