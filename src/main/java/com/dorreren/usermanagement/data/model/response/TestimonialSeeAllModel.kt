package com.dorreren.usermanagement.data.model.response

import serialization.JsonFieldName

/**
 * Every field is nullable, so an absent key leaves it null. The four course sections share the one
 * title-only nested type.
 */
data class TestimonialSeeAllModel(
    @JsonFieldName("Title")
    val title: String?,

    @JsonFieldName("Image")
    val image: String?,

    @JsonFieldName("Video")
    val videoUrl: String?,

    @JsonFieldName("EarlyCareerCourses")
    val earlyCareerCourses: TestimonialTitleModel?,

    @JsonFieldName("ExecutiveEducationCourse")
    val executiveEducationCourse: TestimonialTitleModel?,

    @JsonFieldName("SelfPacedCourse")
    val selfPacedCourse: TestimonialTitleModel?,

    @JsonFieldName("times_pro_course")
    val dorreRenCourse: TestimonialTitleModel?
) {
    data class TestimonialTitleModel(
        @JsonFieldName("Title")
        val title: String?
    )
}
