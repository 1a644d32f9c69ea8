/*
 * Gson maps a JSON object into nullable fields: top-level Title, Image and Video strings, plus
 * four course-group objects, each under the key in its annotation.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class TestimonialSeeAllModel(
    @SerializedName("Title")
    val title: String?,

    @SerializedName("Image")
    val image: String?,

    @SerializedName("Video")
    val videoUrl: String?,

    @SerializedName("EarlyCareerCourses")
    val earlyCareerCourses: TestimonialTitleModel?,

    @SerializedName("ExecutiveEducationCourse")
    val executiveEducationCourse: TestimonialTitleModel?,

    @SerializedName("SelfPacedCourse")
    val selfPacedCourse: TestimonialTitleModel?,

    @SerializedName("times_pro_course")
    val dorreRenCourse: TestimonialTitleModel?
) {
    /**
     * Shared by all four course groups; only each group's Title key is read, and other keys there
     * are dropped.
     */
    data class TestimonialTitleModel(
        @SerializedName("Title")
        val title: String?
    )
}
