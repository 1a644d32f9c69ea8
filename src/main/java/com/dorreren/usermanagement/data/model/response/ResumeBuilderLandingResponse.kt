/*
 * Maps the JSON payload of the resume builder landing page into Kotlin objects through Gson. The
 * outer wrapper holds one ResumeBuilder under "attributes", which carries the page text as
 * nullable strings and its sections as point lists or image containers. Pictures come in two
 * shapes: generic DataResponse and Attributes wrappers, or the local Images, Data and PictureURL
 * chain.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * With no SerializedName here, Gson matches the JSON key "attributes" by the property name.
 */
data class ResumeBuilderLandingResponse(
    var attributes: ResumeBuilder
) {
    /**
     * Keys are PascalCase except "productNumber"; a key renamed on the server leaves its property
     * null rather than failing. Several parameters lack defaults, so Kotlin makes no no-argument
     * constructor, and Gson builds the object without running the constructor, so the empty-list
     * default on advantages holds only when built from Kotlin code.
     */
    data class ResumeBuilder(
        @SerializedName("Title")
        var title:String?,
        @SerializedName("Tagline")
        var tagline:String?,
        @SerializedName("TrustedBy")
        var trustedBy:String?,
        @SerializedName("BannerPointers")
        var bannerPointers:String?,

        @SerializedName("MarketResearch")
        var marketResearch:String?,
        @SerializedName("BenefitsTitle")
        var benefitsTitle:String?,
        @SerializedName("ResumeSampleTitle")
        var resumeSampleTitle:String?,
        @SerializedName("AdvantagesTitle")
        var advantagesTitle:String?,
        @SerializedName("ExpertGuidanceTitle")
        var expertGuidanceTitle:String?,
        @SerializedName("PartnerTitle")
        var partnerTitle:String?,
        @SerializedName("BookCounsellingTitle")
        var bookCounsellingTitle:String?,
        @SerializedName("BookCounsellingDescription")
        var bookCounsellingDescription:String?,
        @SerializedName("BookNow")
        var bookNow:String?,
        @SerializedName("TryCVTitle")
        var tryCVTitle:String?,
        @SerializedName("TryNowDescription")
        var tryNowDescription:String?,
        @SerializedName("BuildResumeButton")
        var buildResumeButton:String?,

        @SerializedName("productNumber")
        var productNumber:String?,
        @SerializedName("BannerImage")
        var bannerImage: DataResponse<Attributes<PictureURL>>?,
        @SerializedName("Benefits")
        var benefits:ArrayList<BenefitPoints>?,
        @SerializedName("ResumeSampleImages")
        var resumeSampleImages: DataResponse<List<Attributes<PictureURL>>>?,
        @SerializedName("Advantages")
        var advantages:ArrayList<AdvantagePoints>? = arrayListOf(),
        @SerializedName("BookCounsellingImage")
        var bookCounsellingImage:Images?,
        @SerializedName("SessionImages")
        var sessionImages: DataResponse<List<Attributes<PictureURL>>>?,
        @SerializedName("Links")
        var links:ArrayList<LinksPoints>?,
        @SerializedName("ExpertGuidancePointers")
        var expertGuidancePointers:ArrayList<ExpertGuidancePoints>,
        @SerializedName("PartnerImages")
        var partnerImages: DataResponse<List<Attributes<PictureURL>>>?,
        @SerializedName("TrustedByImage")
        var trustedByImage: DataResponse<List<Attributes<PictureURL>>>?,

        )  {
        // Benefit, expert guidance and advantage points share one shape: an id from key "id", a
        // title, a description and an Images image.
        data class BenefitPoints(
            var id:Int? = null,
            @SerializedName("Title")
            var title:String? = null,
            @SerializedName("Description")
            var description:String? = null,
            @SerializedName("Image")
            var image:Images?
        )
        data class ExpertGuidancePoints(
            var id:Int? = null,
            @SerializedName("Title")
            var title:String? = null,
            @SerializedName("Description")
            var description:String? = null,
            @SerializedName("Image")
            var image:Images?
        )
        // Pairs display text from "LinkName" with its target from "LinkURL"; each stays null if
        // its key is missing.
        data class LinksPoints(
            var id:Int? = null,
            @SerializedName("LinkName")
            var linkName:String? = null,
            @SerializedName("LinkURL")
            var linkURL:String? = null,
        )
        // Read as data, then attributes, then url, as in
        // bookCounsellingImage?.data?.attributes?.url; each level may be null.
        data class Images(
            var data: Data?
        )
        data class Data(
            var attributes: PictureURL?
        )
        // Without SerializedName, the JSON keys must be exactly "name" and "url".
        data class PictureURL(
            var name:String?,
            var url: String?,
        )
        data class AdvantagePoints(
            var id:Int? = null,
            @SerializedName("Title")
            var title:String? = null,
            @SerializedName("Description")
            var description:String? = null,
            @SerializedName("Image")
            var image:Images?,
        )
    }
}
