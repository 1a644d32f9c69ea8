/*
 * Describes the JSON shape of one early-career course so that Gson can build it by reflection.
 * Each constructor field is bound to a JSON key through a constant in the private Keys object.
 * Media, steps, partners and categories are parsed into nested wrapper types, chosen by each
 * field's generic type, and the nested data classes model the entries inside those wrappers. No
 * logic runs here, so changing a key string or a field's type changes what parsing accepts.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields without running Kotlin's null checks. A key missing from the JSON leaves
 * a String field null despite its type, leaves rating at 0.0 and duration at 0, and leaves
 * admissionsClosed false. Only bannerImage, howItWorks, successStories, recruitmentPartners,
 * brochure and category are declared nullable.
 */
data class EarlyCareerAttributes(
    @SerializedName(Keys.TITLE)
    val title: String,
    @SerializedName(Keys.RATING)
    val rating: Float,
    @SerializedName(Keys.OVERVIEW)
    val overview: String,
    @SerializedName(Keys.FEES)
    val fees: String,
    @SerializedName(Keys.EXPECTED_SALARY)
    val expectedSalary: String,
    @SerializedName(Keys.START_DATE)
    val startDate: String,
    @SerializedName(Keys.CURRICULUM)
    val curriculum: String,
    @SerializedName(Keys.ELIGIBILITY_CRITERIA)
    val eligibilityCriteria: String,
    @SerializedName(Keys.SLUG)
    val slug: String,
    @SerializedName(Keys.TIMES_PRO_COURSE_ID)
    val dorreRenCourseID: String,
    @SerializedName(Keys.DURATION)
    val duration: Int,
    @SerializedName(Keys.DURATION_PERIOD)
    val durationPeriod: String,
    @SerializedName(Keys.BROCHURE_URL)
    val broucherUrl: String,
    @SerializedName(Keys.SF_PROGRAM_NAME)
    val sfProgramName: String,
    @SerializedName(Keys.SF_PROGRAM_ID)
    val sfProgramID: String,
    @SerializedName(Keys.SF_PROGRAM_CODE)
    val sfProgramCode: String,
    @SerializedName(Keys.TAXES)
    val taxes: String,
    @SerializedName(Keys.SALARY_TYPE)
    val salaryType: String,
    @SerializedName(Keys.BANNER_IMAGE)
    val bannerImage: DataResponse<Attributes<ImageAttributes>>?,
    @SerializedName(Keys.HOW_IT_WORKS)
    val howItWorks: DataResponse<List<Attributes<HowItWorksAttribute>>>?,
    @SerializedName(Keys.HIGHLIGHTS)
    val highlights: List<HighlightResponseModel>,
    @SerializedName(Keys.SUCCESS_STORIES)
    val successStories: DataResponse<List<Attributes<SuccessStoriesAttribute>>>?,
    @SerializedName(Keys.RECRUIT_MENT_PARTNERS)
    val recruitmentPartners: DataResponse<List<Attributes<RecruitmentPartnersAttribute>>>?,
    @SerializedName(Keys.APPLICATION_DEADLINE_DATE)
    val deadlineDate: String,
    @SerializedName(Keys.ADMISSION_CLOSED)
    val admissionsClosed: Boolean,
    @SerializedName(Keys.COURSE_STATUS)
    val courseStatus: String,
    @SerializedName(Keys.BUSINESS_TYPE)
    val businessType: String,
    @SerializedName(Keys.COURSE_TYPE)
    val courseType: DataResponse<Attributes<CourseTypeAttribute>>,
    @SerializedName(Keys.BROCHURE)
    val brochure: DataResponse<Attributes<BrochureResponse>>?,
    @SerializedName(Keys.CATEGORY)
    val category: DataResponse<List<Attributes<HomeScreenResponse.Category>>>?
) {

    // Its picture comes from the JSON key Icon, the same key HowItWorksAttribute maps to its icon
    // field, while the Kotlin property here is named image.
    data class RecruitmentPartnersAttribute(
        @SerializedName(Keys.TITLE)
        val title: String,
        @SerializedName(Keys.DESCRIPTION)
        val description: String,
        @SerializedName(Keys.ICON)
        val image: DataResponse<Attributes<ImageAttributes>>?
    )

    // Highlight entries arrive as a bare JSON array of objects with a Text key, with no wrapper
    // around them, unlike the other lists in the outer class.
    data class HighlightResponseModel(
        @SerializedName(Keys.TEXT)
        val text: String
    )

    // The icon is declared non-null, unlike the partner image, so callers read it without a null
    // check.
    data class HowItWorksAttribute(
        @SerializedName(Keys.TITLE)
        val title: String,
        @SerializedName(Keys.ICON)
        val icon: DataResponse<Attributes<ImageAttributes>>
    )

    // Only the Title of the course type is kept; Gson ignores any other keys inside that object.
    data class CourseTypeAttribute(
        @SerializedName(Keys.TITLE)
        val title: String
    )

    // Private is enough because the nested classes sit inside EarlyCareerAttributes and can still
    // read it. The values must be const because annotation arguments have to be compile-time
    // constants.
    private object Keys {
        /**
         * Title is read by the outer class and by three nested classes.
         */
        const val TITLE = "Title"
        const val RATING = "Rating"
        const val OVERVIEW = "Overview"
        const val FEES = "Fees"
        const val EXPECTED_SALARY = "ExpectedSalary"
        const val START_DATE = "StartDate"
        const val CURRICULUM = "Curriculum"
        const val ELIGIBILITY_CRITERIA = "EligibilityCriteria"
        const val SLUG = "Slug"
        /**
         * The JSON key string here, not the constant's name, decides which value fills
         * dorreRenCourseID.
         */
        const val TIMES_PRO_COURSE_ID = "DorreRenCourseID"
        const val DURATION = "Duration"
        const val DURATION_PERIOD = "DurationPeriod"
        /**
         * The key is spelled BroucherUrl in the JSON, and changing the string to match the
         * constant name would stop broucherUrl from being filled.
         */
        const val BROCHURE_URL = "BroucherUrl"
        const val SF_PROGRAM_NAME = "SFProgramName"
        const val SF_PROGRAM_ID = "SFProgramID"
        const val SF_PROGRAM_CODE = "SFProgramCode"
        const val TAXES = "Taxes"
        const val SALARY_TYPE = "SalaryType"
        const val BANNER_IMAGE = "BannerImg"
        const val HOW_IT_WORKS = "HowItWorks"
        const val HIGHLIGHTS = "Highlights"
        const val SUCCESS_STORIES = "SuccessStories"
        const val RECRUIT_MENT_PARTNERS = "RecruitmentPartners"
        const val APPLICATION_DEADLINE_DATE = "ApplicationDeadLineDate"
        const val ADMISSION_CLOSED = "AdmissionsClosed"
        const val COURSE_STATUS = "CourseStatus"
        /**
         * The key maps to businessType. The key and the constant name differ, so search by the
         * string when tracing the JSON.
         */
        const val BUSINESS_TYPE = "SFBusinessType"
        const val COURSE_TYPE = "CourseType"
        const val BROCHURE = "Brochure"
        /**
         * Categories must hold a list inside its wrapper; a single object there makes Gson throw
         * while parsing the whole course.
         */
        const val CATEGORY = "Categories"
        const val TEXT = "Text"
        const val DESCRIPTION = "Description"
        /**
         * Two nested classes share this key, so changing it affects both
         * RecruitmentPartnersAttribute.image and HowItWorksAttribute.icon.
         */
        const val ICON = "Icon"
    }
}
