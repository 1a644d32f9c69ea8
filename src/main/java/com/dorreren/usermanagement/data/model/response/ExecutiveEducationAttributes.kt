package com.dorreren.usermanagement.data.model.response

import json.JsonFieldName

/**
 * Each key in JsonFieldName must match the response spelling exactly, including "BroucherUrl",
 * while the Kotlin property names can change freely. The nullable relation fields (DeliveryType,
 * Institution, BannerImg and others) are the only ones allowed to be absent or null. Fees, Taxes,
 * StartDate and ApplicationDeadLineDate stay raw strings, so any parsing or arithmetic happens
 * elsewhere.
 */
data class ExecutiveEducationAttributes(
    @JsonFieldName("Title") val title: String,
    @JsonFieldName("Rating") val rating: Float,
    @JsonFieldName("Overview") val overview: String,
    @JsonFieldName("Fees") val fees: String,
    @JsonFieldName("StartDate") val startDate: String,
    @JsonFieldName("DeliveryType") val deliveryType: DataResponse<Attributes<DeliveryAttribute>>?,
    @JsonFieldName("ClassTimings") val classTiming: String,
    @JsonFieldName("Slug") val slug: String,
    @JsonFieldName("DorreRenCourseID") val dorreRenCourseID: String,
    @JsonFieldName("Institution") val institution: DataResponse<Attributes<InstitutionAttributes>>?,
    @JsonFieldName("Duration") val duration: Int,
    @JsonFieldName("DurationPeriod") val durationPeriod: String,
    @JsonFieldName("BroucherUrl") val broucherUrl: String,
    @JsonFieldName("SFProgramName") val sfProgramName: String,
    @JsonFieldName("SFProgramID") val sfProgramID: String,
    @JsonFieldName("SFProgramCode") val sfProgramCode: String,
    @JsonFieldName("Taxes") val taxes: String,
    @JsonFieldName("BannerImg") val bannerImage: DataResponse<Attributes<ImageAttributes>>?,
    @JsonFieldName("Contents") val contents: List<ContentResponseModel>,
    @JsonFieldName("CertificateSample") val sampleCertificate: DataResponse<Attributes<ImageAttributes>>?,
    @JsonFieldName("Details") val details: String,
    @JsonFieldName("DatesAndFees") val datesAndFees: String,
    @JsonFieldName("Highlight") val highlights: List<HighlightAttribute>,
    @JsonFieldName("SuccessStories") val successStories: DataResponse<List<Attributes<SuccessStoriesAttribute>>>?,
    @JsonFieldName("ApplicationDeadLineDate") val deadlineDate: String,
    @JsonFieldName("AdmissionsClosed") val admissionClosed: Boolean,
    val showGenAI: Boolean,
    @JsonFieldName("CourseStatus") val courseStatus: String,
    @JsonFieldName("SFBusinessType") val businessType: String,
    @JsonFieldName("CourseType") val courseType: DataResponse<Attributes<EarlyCareerAttributes.CourseTypeAttribute>>,
    @JsonFieldName("Brochure") val brochure: DataResponse<Attributes<BrochureResponse>>?,
    @JsonFieldName("GenAI") val genAI: GenAI?,
    @JsonFieldName("Categories") val category : DataResponse<List<Attributes<HomeScreenResponse.Category>>>?

    ) {

    // Description is nullable but Title is not, so entries without a description are still
    // accepted.
    data class ContentResponseModel(
        @JsonFieldName("Title") val title: String,
        @JsonFieldName("Description") val description: String?,
    )

    data class DeliveryAttribute(
        @JsonFieldName("Title") val title: String,
    )

    data class InstitutionAttributes(
        @JsonFieldName("Title") val title: String,
        @JsonFieldName("Icon") val icon: DataResponse<Attributes<ImageAttributes>>
    )

    // The GenAI block reuses this type for its Highlights, so changing it affects both lists.
    data class HighlightAttribute(
        @JsonFieldName("Text") val text: String,
        @JsonFieldName("Icon") val icon: DataResponse<Attributes<ImageAttributes>>,
    )


    data class GenAI(
        @JsonFieldName("Title") val title: String,
        @JsonFieldName("OfferTile") val offerTile: String,
        @JsonFieldName("Description") val description: String,
        @JsonFieldName("TopicsCoveredTitle") val topicsCoveredTitle: String,
        @JsonFieldName("TopicsCoveredDescription") val topicsCoveredDescription: String,
        @JsonFieldName("ToolKitTitle") val toolKitTitle: String,
        @JsonFieldName("Disclaimer") val disclaimer: String,
        @JsonFieldName("Highlights") val highlights : List<HighlightAttribute>,
        @JsonFieldName("CompanyLogo") val companyLogo : DataResponse<List<Attributes<CompanyLogo>>>?, )
    // The only type here without a JsonFieldName key, so its property name must match the key.
    data class CompanyLogo(val url : String)
}
