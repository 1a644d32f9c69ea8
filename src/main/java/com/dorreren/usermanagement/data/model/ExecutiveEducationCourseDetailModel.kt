/*
 * Holds the detail data for one executive education course as an immutable data class that extends
 * CourseDetailModel. Nested data classes model the institution, highlights, the GenAI section and
 * company logos. Only the wishlist flag can change after construction, through its observable
 * Compose state.
 */
package com.dorreren.usermanagement.data.model

import androidx.compose.runtime.MutableState as b0_2
import androidx.compose.runtime.structuralEqualityPolicy
import Z.d_2
import com.dorreren.usermanagement.data.model.response.ExecutiveEducationAttributes

/**
 * Only contents, categories and isWishlisted are non-nullable, so callers must handle null for
 * every other field. Because isWishlisted has a default, copy() passes along the same state
 * object, so copies share one wishlist flag.
 */
data class ExecutiveEducationCourseDetailModel(
    val title: String?,
    val rating: Float?,
    val overview: String?,
    val fees: String?,
    val startDate: String?,
    val deliveryType: String?,
    val classTimings: String?,
    val slug: String?,
    val dorreRenCourseID: String?,
    val institution: InstitutionModel?,
    val duration: Int?,
    val durationPeriod: String?,
    val broucherUrl: String?,

    val sfProgramName: String?,
    val sfProgramID: String?,
    val sfProgramCode: String?,
    val taxes: String?,
    val bannerImage: String?,
    val contents: List<ExecutiveEducationAttributes.ContentResponseModel>,
    val sampleCertificateUrl : String?,
    val details : String?,
    val datesAndFees : String?,

    val highlights : List<HighlightModel>?,
    val successStoriesDescription : List<SuccessStoryModel>?,
    val successStoriesVideo : List<SuccessStoryModel>?,

    val deadlineDate: String?,
    val admissionClosed: Boolean?,
    val courseStatus: String?,
    val businessType: String?,
    val courseType: String?,

    // Observable wishlist flag, starts as not wishlisted
    val isWishlisted: b0_2<Boolean> = d_2.C(false, structuralEqualityPolicy<Any?>()),
    val brochureSlug : String?,
    val showGenAI : Boolean?,
    val genAI : GenAIModel?,
    val categories: List<String>,
) : com.dorreren.usermanagement.data.model.CourseDetailModel() {

    data class InstitutionModel(
        val title: String?,
        val iconUrl: String?
    )

    /**
     * The course highlights list and GenAIModel.highlights both use this type.
     */
    data class HighlightModel(
        val text: String?,
        val iconUrl: String?
    )

    /**
     * Kept apart from the parent's showGenAI flag, so either one can be set without the other.
     */
    data class GenAIModel (
        val title : String?,
        val offerTile : String?,
        val description : String?,
        val topicsCoveredTitle : String?,
        val topicsCoveredDescription : String?,
        val toolKitTitle : String?,
        val disclaimer : String?,
        val highlights : List<HighlightModel>?,
        val companyLogo : List<CompanyLogoModel>?,
    )
    /**
     * Element type of GenAIModel.companyLogo.
     */
    data class CompanyLogoModel (
        val iconUrl: String?
    )
}
