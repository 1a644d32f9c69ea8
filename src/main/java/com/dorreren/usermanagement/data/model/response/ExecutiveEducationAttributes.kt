/*
 * Maps the attributes block of one executive-education course response onto a Kotlin data class
 * through Gson's SerializedName keys. Nested relations such as institution, delivery type, images,
 * success stories and categories are wrapped in the shared DataResponse and Attributes generics,
 * so a caller unwraps both before reaching the attributes type. The nested classes declared here
 * give shapes that only this course model uses, while ImageAttributes, BrochureResponse, the
 * course type attribute and the category type come from other models. The showGenAI property has
 * no annotation, so its JSON key is the property name as written.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each key in SerializedName must match the response spelling exactly, including "BroucherUrl",
 * while the Kotlin property names can change freely. The nullable relation fields (DeliveryType,
 * Institution, BannerImg and others) are the only ones allowed to be absent or null. Fees, Taxes,
 * StartDate and ApplicationDeadLineDate stay raw strings, so any parsing or arithmetic happens
 * elsewhere.
 */
data class ExecutiveEducationAttributes(
    @SerializedName("Title") val title: String,
    @SerializedName("Rating") val rating: Float,
    @SerializedName("Overview") val overview: String,
    @SerializedName("Fees") val fees: String,
    @SerializedName("StartDate") val startDate: String,
    @SerializedName("DeliveryType") val deliveryType: DataResponse<Attributes<DeliveryAttribute>>?,
    @SerializedName("ClassTimings") val classTiming: String,
    @SerializedName("Slug") val slug: String,
    @SerializedName("DorreRenCourseID") val dorreRenCourseID: String,
    @SerializedName("Institution") val institution: DataResponse<Attributes<InstitutionAttributes>>?,
    @SerializedName("Duration") val duration: Int,
    @SerializedName("DurationPeriod") val durationPeriod: String,
    @SerializedName("BroucherUrl") val broucherUrl: String,
    @SerializedName("SFProgramName") val sfProgramName: String,
    @SerializedName("SFProgramID") val sfProgramID: String,
    @SerializedName("SFProgramCode") val sfProgramCode: String,
    @SerializedName("Taxes") val taxes: String,
    @SerializedName("BannerImg") val bannerImage: DataResponse<Attributes<ImageAttributes>>?,
    @SerializedName("Contents") val contents: List<ContentResponseModel>,
    @SerializedName("CertificateSample") val sampleCertificate: DataResponse<Attributes<ImageAttributes>>?,
    @SerializedName("Details") val details: String,
    @SerializedName("DatesAndFees") val datesAndFees: String,
    @SerializedName("Highlight") val highlights: List<HighlightAttribute>,
    @SerializedName("SuccessStories") val successStories: DataResponse<List<Attributes<SuccessStoriesAttribute>>>?,
    @SerializedName("ApplicationDeadLineDate") val deadlineDate: String,
    @SerializedName("AdmissionsClosed") val admissionClosed: Boolean,
    val showGenAI: Boolean,
    @SerializedName("CourseStatus") val courseStatus: String,
    @SerializedName("SFBusinessType") val businessType: String,
    @SerializedName("CourseType") val courseType: DataResponse<Attributes<EarlyCareerAttributes.CourseTypeAttribute>>,
    @SerializedName("Brochure") val brochure: DataResponse<Attributes<BrochureResponse>>?,
    @SerializedName("GenAI") val genAI: GenAI?,
    @SerializedName("Categories") val category : DataResponse<List<Attributes<HomeScreenResponse.Category>>>?

    ) {

    // One entry of the parent's Contents list. Description is nullable, so an entry may carry a
    // title alone, while Title is declared non-null.
    data class ContentResponseModel(
        @SerializedName("Title") val title: String,
        @SerializedName("Description") val description: String?,
    )

    // Holds only the title of the delivery type relation. It is reached through the DataResponse
    // and Attributes wrappers on the parent's deliveryType, which may itself be null.
    data class DeliveryAttribute(
        @SerializedName("Title") val title: String,
    )

    // The Icon relation is declared non-null here, unlike the image relations on the parent class.
    // It is reached through the nullable institution field.
    data class InstitutionAttributes(
        @SerializedName("Title") val title: String,
        @SerializedName("Icon") val icon: DataResponse<Attributes<ImageAttributes>>
    )

    // Shared by the parent's Highlight list and GenAI's Highlights list. Any change to its fields
    // or keys affects both lists.
    data class HighlightAttribute(
        @SerializedName("Text") val text: String,
        @SerializedName("Icon") val icon: DataResponse<Attributes<ImageAttributes>>,
    )


    // The whole GenAI block is nullable on the parent, and the separate showGenAI flag is read
    // independently of it. Inside the block only CompanyLogo may be null, and it wraps a list of
    // logos rather than a single one.
    data class GenAI(
        @SerializedName("Title") val title: String,
        @SerializedName("OfferTile") val offerTile: String,
        @SerializedName("Description") val description: String,
        @SerializedName("TopicsCoveredTitle") val topicsCoveredTitle: String,
        @SerializedName("TopicsCoveredDescription") val topicsCoveredDescription: String,
        @SerializedName("ToolKitTitle") val toolKitTitle: String,
        @SerializedName("Disclaimer") val disclaimer: String,
        @SerializedName("Highlights") val highlights : List<HighlightAttribute>,
        @SerializedName("CompanyLogo") val companyLogo : DataResponse<List<Attributes<CompanyLogo>>>?, )
    // The only type here without a SerializedName key, so its property name must match the key.
    data class CompanyLogo(val url : String)
}
