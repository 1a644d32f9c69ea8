/*
 * Holds the detail data for one early-career course as a Kotlin data class extending
 * CourseDetailModel, with nested types for its how-it-works steps and recruitment partners. Most
 * fields are nullable, but recruitmentPartners and categories are not, and isWishlisted defaults
 * to a mutable state holder built from false with structural equality.
 */
package com.dorreren.usermanagement.data.model

import androidx.compose.runtime.MutableState as b0_2
import androidx.compose.runtime.structuralEqualityPolicy
import Z.d_2
import com.dorreren.usermanagement.data.model.response.EarlyCareerAttributes

/**
 * Since copy() is shallow, a copied instance shares the same isWishlisted holder, so changing the
 * flag through one instance is seen by both.
 */
data class EarlyCareerCourseDetailModel(
    val title: String?,
    val rating: Float?,
    val overview: String?,
    val fees: String?,
    val expectedSalary: String?,
    val startDate: String?,
    val curriculum: String?,
    val eligibilityCriteria: String?,
    val slug: String?,
    val dorreRenCourseID: String?,
    val duration: Int?,
    val durationPeriod: String?,
    val broucherUrl: String?,

    val sfProgramName: String?,
    val sfProgramID: String?,
    val sfProgramCode: String?,
    val taxes: String?,
    val salaryType: String?,
    val bannerImage: String?,
    val howItWorks: List<HowItWorkModel>?,
    val highlights: List<EarlyCareerAttributes.HighlightResponseModel>?,
    val successStoriesDescription: List<SuccessStoryModel>?,
    val successStoriesVideo: List<SuccessStoryModel>?,
    val recruitmentPartners: List<RecruitmentPartnerModel>,
    val deadlineDate: String?,
    val admissionClosed: Boolean?,

    val courseStatus: String?,
    val businessType: String?,
    val courseType: String?,
    val isWishlisted: b0_2<Boolean> = d_2.C(false, structuralEqualityPolicy<Any?>()),
    val brochureSlug: String?,
    val categories: List<String>


) : CourseDetailModel() {

    /**
     * Each entry pairs a step title with an icon URL, and either may be null.
     */
    data class HowItWorkModel(
        val title: String?,
        val iconUrl: String?
    )

    /**
     * Each partner entry has title, description and image URL, all nullable.
     */
    data class RecruitmentPartnerModel(
        val title: String?,
        val description: String?,
        val imageUrl: String?
    )
}
