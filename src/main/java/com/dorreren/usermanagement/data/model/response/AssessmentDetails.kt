/*
 * Holds one assessment page's data as Gson parses it from JSON, with each property bound to the
 * key in its SerializedName annotation rather than to its Kotlin name. Plain text fields come
 * first, followed by nested image, content-list, rating and story structures. The wrapper types of
 * these nested fields must mirror the JSON's own nesting for parsing to succeed. Every property is
 * nullable, so a key missing from the JSON leaves that field null.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The last nine properties have no default value, so Kotlin code that builds this class directly
 * must pass them. The key strings mix snake_case, camelCase and PascalCase, and each must match
 * the server's spelling exactly, because Gson matches names case-sensitively.
 */
data class AssessmentDetails(

    @SerializedName("m_quiz_id")
    var mQuizId: String? = null,

    @SerializedName( "SF_assessment_number")
    var sfAssessmentNumber: String? =null,

    @SerializedName( "moodleCourseID")
    var moodleCourseID: String? = null,

    @SerializedName( "quiz_url")
    var quizUrl: String? = null,

    @SerializedName("AssessmentName")
    val assessmentName: String? = null,

    @SerializedName("Title")
    var title: String? = null,

    @SerializedName("BannerDescription")
    var bannerDescription: String? = null,

    @SerializedName("PartnerTitle")
    var partnerTitle: String? = null,

    @SerializedName("MidContentTitle")
    var midContentTitle: String? = null,

    @SerializedName("WhyChooseUsTitle")
    var whyChooseUsTitle: String? = null,

    @SerializedName("ExpertGuidanceTitle")
    var expertGuidanceTitle: String? = null,

    @SerializedName("TestimonialTitle")
    var testimonialTitle: String? = null,

    @SerializedName("TestimonialDescription")
    var testimonialDescription: String? = null,

    @SerializedName("BannerImage")
    var bannerImage: DataResponse<Attributes<ImageURL>>?,

    @SerializedName("PartnerImages")
    var partnerImages: DataResponse<List<Attributes<ImageURL>>>?,

    @SerializedName("MidContent")
    var midContent: ArrayList<MidContent>?,

    @SerializedName("SkillAssessment")
    var skillAssessment: ArrayList<SkillAssessment>?,

    @SerializedName("ExpertGuidanceImage")
    var expertGuidanceImage: DataResponse<Attributes<ImageURL>>?,

    @SerializedName("GuidanceStats")
    var guidanceStats: ArrayList<GuidanceStats>?,

    @SerializedName("ExpertGuidancePointers")
    var expertGuidancePointers: ArrayList<ExpertGuidancePointer>?,

    @SerializedName("Ratings")
    var ratings: Ratings?,

    @SerializedName("success_stories")
    var successStories: DataResponse<List<Attributes<SuccessStories>>>?,
)
