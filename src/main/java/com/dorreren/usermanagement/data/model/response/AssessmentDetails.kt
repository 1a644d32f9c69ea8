package com.dorreren.usermanagement.data.model.response

import M9.b_2

/**
 * Every property is nullable, so each read needs a null check. The text fields default to null and
 * can be left out of a constructor call. The image, list, rating and story fields have no default
 * and must always be passed, even if only as null. assessmentName is the only property that cannot
 * be reassigned.
 */
data class AssessmentDetails(

    @b_2("m_quiz_id")
    var mQuizId: String? = null,

    @b_2( "SF_assessment_number")
    var sfAssessmentNumber: String? =null,

    @b_2( "moodleCourseID")
    var moodleCourseID: String? = null,

    @b_2( "quiz_url")
    var quizUrl: String? = null,

    @b_2("AssessmentName")
    val assessmentName: String? = null,

    @b_2("Title")
    var title: String? = null,

    @b_2("BannerDescription")
    var bannerDescription: String? = null,

    @b_2("PartnerTitle")
    var partnerTitle: String? = null,

    @b_2("MidContentTitle")
    var midContentTitle: String? = null,

    @b_2("WhyChooseUsTitle")
    var whyChooseUsTitle: String? = null,

    @b_2("ExpertGuidanceTitle")
    var expertGuidanceTitle: String? = null,

    @b_2("TestimonialTitle")
    var testimonialTitle: String? = null,

    @b_2("TestimonialDescription")
    var testimonialDescription: String? = null,

    @b_2("BannerImage")
    var bannerImage: DataResponse<Attributes<ImageURL>>?,

    @b_2("PartnerImages")
    var partnerImages: DataResponse<List<Attributes<ImageURL>>>?,

    @b_2("MidContent")
    var midContent: ArrayList<MidContent>?,

    @b_2("SkillAssessment")
    var skillAssessment: ArrayList<SkillAssessment>?,

    @b_2("ExpertGuidanceImage")
    var expertGuidanceImage: DataResponse<Attributes<ImageURL>>?,

    @b_2("GuidanceStats")
    var guidanceStats: ArrayList<GuidanceStats>?,

    @b_2("ExpertGuidancePointers")
    var expertGuidancePointers: ArrayList<ExpertGuidancePointer>?,

    @b_2("Ratings")
    var ratings: Ratings?,

    @b_2("success_stories")
    var successStories: DataResponse<List<Attributes<SuccessStories>>>?,
)
