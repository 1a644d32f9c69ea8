/*
 * Describes the JSON body of an assessment report for Gson to map: a callout statement,
 * recommended courses split into two nullable lists, and a list of scores, each broken into
 * sections. Nested classes follow the JSON nesting. Properties with @field:SerializedName read the
 * quoted capitalised key, and the rest read a key spelled exactly like the property, so renaming
 * one of those changes the JSON it expects.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

data class AssessmentReportResponse(
    val calloutStatement: String,
    val recommendedCourses: RecommendedCourses,
    val scores: List<Score>,
) {
    /**
     * Both lists are nullable vars, unlike the other properties, so callers must allow for either
     * group being null or replaced after parsing.
     */
    data class RecommendedCourses(
        @field:SerializedName("ECCourses")
        var ecCourses: List<CourseData>?,
        @field:SerializedName("DorreRenCourses")
        var dorreRenCourses: List<CourseData>?,
    ) {

        /**
         * Fees, salary, duration and lesson counts are Int, while dates stay as raw strings with
         * no parsing here.
         */
        data class CourseData(
            @field:SerializedName("SFProgramCode")
            val sfProgramCode: String,
            @field:SerializedName("SFProgramName")
            val sfProgramName: String,
            @field:SerializedName("DorreRenCourseID")
            val dorreRenCourseID: String,
            val admissionsClosed: Boolean,
            val applicationDeadLineDate: String,
            val bannerImg: String,
            val category: List<Category>,
            val courseStatus: String,
            val courseType: String,
            val courseWeight: Int,
            val deliveryTypeSlug: String,
            val duration: Int,
            val expectedSalary: Int,
            val feeDescription: String,
            val fees: Int,
            val rating: Float,
            val recruitmentPartners: List<RecruitmentPartner>,
            val shortDescription: String,
            val slug: String,
            val startDate: String,
            val taxes: Boolean,
            val title: String,
            val discountedFees: Int,
            val numberOfLessons: Int
        ) {
            /**
             * The annotations bind to the backing field, which Gson reads, mapping the capitalised
             * keys Slug and Title.
             */
            data class Category(
                @field:SerializedName("Slug")
                val slug: String,
                @field:SerializedName("Title")
                val title: String
            )

            /**
             * Only the first three keys are capitalised in the JSON, and the timestamps use the
             * plain property names.
             */
            data class RecruitmentPartner(
                @field:SerializedName("Description")
                val description: String,
                @field:SerializedName("Icon")
                val icon: Icon,
                @field:SerializedName("Title")
                val title: String,
                val createdAt: String,
                val publishedAt: String,
                val updatedAt: String
            ) {
                data class Icon(
                    val url: String
                )
            }
        }
    }

    /**
     * Marks and scores arrive as strings, while sectionsToPass is the only count held as Int.
     */
    data class Score(
        val hasScore: Boolean,
        val isPass: Boolean,
        val maxMarks: String,
        val score: String,
        val scoreToPass: String,
        val section: List<Section>,
        val sectionsToPass: Int
    ) {
        /**
         * Per-section values are strings too, so any comparison of secScore against cutOff needs
         * an explicit conversion.
         */
        data class Section(
            val cutOff: String,
            val maxMarks: String,
            val name: String,
            val secScore: String
        )
    }
}
