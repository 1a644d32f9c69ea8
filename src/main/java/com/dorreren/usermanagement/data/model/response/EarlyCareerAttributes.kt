package com.dorreren.usermanagement.data.model.response

import M9.b_2

/**
 * Only bannerImage, howItWorks, successStories, recruitmentPartners, brochure and category are
 * nullable. courseType and highlights are not. Dates, fees and salary are held as raw strings, and
 * duration is a bare Int whose unit is given separately by durationPeriod.
 */
data class EarlyCareerAttributes(
    @b_2(Keys.TITLE)
    val title: String,
    @b_2(Keys.RATING)
    val rating: Float,
    @b_2(Keys.OVERVIEW)
    val overview: String,
    @b_2(Keys.FEES)
    val fees: String,
    @b_2(Keys.EXPECTED_SALARY)
    val expectedSalary: String,
    @b_2(Keys.START_DATE)
    val startDate: String,
    @b_2(Keys.CURRICULUM)
    val curriculum: String,
    @b_2(Keys.ELIGIBILITY_CRITERIA)
    val eligibilityCriteria: String,
    @b_2(Keys.SLUG)
    val slug: String,
    @b_2(Keys.TIMES_PRO_COURSE_ID)
    val dorreRenCourseID: String,
    @b_2(Keys.DURATION)
    val duration: Int,
    @b_2(Keys.DURATION_PERIOD)
    val durationPeriod: String,
    @b_2(Keys.BROCHURE_URL)
    val broucherUrl: String,
    @b_2(Keys.SF_PROGRAM_NAME)
    val sfProgramName: String,
    @b_2(Keys.SF_PROGRAM_ID)
    val sfProgramID: String,
    @b_2(Keys.SF_PROGRAM_CODE)
    val sfProgramCode: String,
    @b_2(Keys.TAXES)
    val taxes: String,
    @b_2(Keys.SALARY_TYPE)
    val salaryType: String,
    @b_2(Keys.BANNER_IMAGE)
    val bannerImage: DataResponse<Attributes<ImageAttributes>>?,
    @b_2(Keys.HOW_IT_WORKS)
    val howItWorks: DataResponse<List<Attributes<HowItWorksAttribute>>>?,
    @b_2(Keys.HIGHLIGHTS)
    val highlights: List<HighlightResponseModel>,
    @b_2(Keys.SUCCESS_STORIES)
    val successStories: DataResponse<List<Attributes<SuccessStoriesAttribute>>>?,
    @b_2(Keys.RECRUIT_MENT_PARTNERS)
    val recruitmentPartners: DataResponse<List<Attributes<RecruitmentPartnersAttribute>>>?,
    @b_2(Keys.APPLICATION_DEADLINE_DATE)
    val deadlineDate: String,
    @b_2(Keys.ADMISSION_CLOSED)
    val admissionsClosed: Boolean,
    @b_2(Keys.COURSE_STATUS)
    val courseStatus: String,
    @b_2(Keys.BUSINESS_TYPE)
    val businessType: String,
    @b_2(Keys.COURSE_TYPE)
    val courseType: DataResponse<Attributes<CourseTypeAttribute>>,
    @b_2(Keys.BROCHURE)
    val brochure: DataResponse<Attributes<BrochureResponse>>?,
    @b_2(Keys.CATEGORY)
    val category: DataResponse<List<Attributes<HomeScreenResponse.Category>>>?
) {

    // The image property is tagged with the ICON key, not a key of its own.
    data class RecruitmentPartnersAttribute(
        @b_2(Keys.TITLE)
        val title: String,
        @b_2(Keys.DESCRIPTION)
        val description: String,
        @b_2(Keys.ICON)
        val image: DataResponse<Attributes<ImageAttributes>>?
    )

    data class HighlightResponseModel(
        @b_2(Keys.TEXT)
        val text: String
    )

    // Here icon is non-null, unlike the image in RecruitmentPartnersAttribute.
    data class HowItWorksAttribute(
        @b_2(Keys.TITLE)
        val title: String,
        @b_2(Keys.ICON)
        val icon: DataResponse<Attributes<ImageAttributes>>
    )

    data class CourseTypeAttribute(
        @b_2(Keys.TITLE)
        val title: String
    )

    // Private, so only classes in this file use these keys. TITLE and ICON are shared across
    // several classes, so changing one value affects all of them.
    private object Keys {
        const val TITLE = "Title"
        const val RATING = "Rating"
        const val OVERVIEW = "Overview"
        const val FEES = "Fees"
        const val EXPECTED_SALARY = "ExpectedSalary"
        const val START_DATE = "StartDate"
        const val CURRICULUM = "Curriculum"
        const val ELIGIBILITY_CRITERIA = "EligibilityCriteria"
        const val SLUG = "Slug"
        const val TIMES_PRO_COURSE_ID = "DorreRenCourseID"
        const val DURATION = "Duration"
        const val DURATION_PERIOD = "DurationPeriod"
        /**
         * The value is spelled "BroucherUrl", not like the constant name.
         */
        const val BROCHURE_URL = "BroucherUrl"
        const val SF_PROGRAM_NAME = "SFProgramName"
        const val SF_PROGRAM_ID = "SFProgramID"
        const val SF_PROGRAM_CODE = "SFProgramCode"
        const val TAXES = "Taxes"
        const val SALARY_TYPE = "SalaryType"
        /**
         * The value is the short form "BannerImg".
         */
        const val BANNER_IMAGE = "BannerImg"
        const val HOW_IT_WORKS = "HowItWorks"
        const val HIGHLIGHTS = "Highlights"
        const val SUCCESS_STORIES = "SuccessStories"
        const val RECRUIT_MENT_PARTNERS = "RecruitmentPartners"
        /**
         * "DeadLine" has a capital L in the value.
         */
        const val APPLICATION_DEADLINE_DATE = "ApplicationDeadLineDate"
        const val ADMISSION_CLOSED = "AdmissionsClosed"
        const val COURSE_STATUS = "CourseStatus"
        /**
         * The value carries the "SF" prefix the constant name drops.
         */
        const val BUSINESS_TYPE = "SFBusinessType"
        const val COURSE_TYPE = "CourseType"
        const val BROCHURE = "Brochure"
        /**
         * The value is plural, unlike the constant name.
         */
        const val CATEGORY = "Categories"
        const val TEXT = "Text"
        const val DESCRIPTION = "Description"
        const val ICON = "Icon"
    }
}
