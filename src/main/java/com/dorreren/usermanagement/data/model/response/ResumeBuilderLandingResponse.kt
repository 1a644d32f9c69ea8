package com.dorreren.usermanagement.data.model.response

import M9.b_2

data class ResumeBuilderLandingResponse(
    var attributes: ResumeBuilder
) {
    /**
     * Every field except advantages lacks a default, so direct construction must pass each one;
     * advantages defaults to an empty list. expertGuidancePointers is the only list declared
     * non-null.
     */
    data class ResumeBuilder(
        @b_2("Title")
        var title:String?,
        @b_2("Tagline")
        var tagline:String?,
        @b_2("TrustedBy")
        var trustedBy:String?,
        @b_2("BannerPointers")
        var bannerPointers:String?,

        @b_2("MarketResearch")
        var marketResearch:String?,
        @b_2("BenefitsTitle")
        var benefitsTitle:String?,
        @b_2("ResumeSampleTitle")
        var resumeSampleTitle:String?,
        @b_2("AdvantagesTitle")
        var advantagesTitle:String?,
        @b_2("ExpertGuidanceTitle")
        var expertGuidanceTitle:String?,
        @b_2("PartnerTitle")
        var partnerTitle:String?,
        @b_2("BookCounsellingTitle")
        var bookCounsellingTitle:String?,
        @b_2("BookCounsellingDescription")
        var bookCounsellingDescription:String?,
        @b_2("BookNow")
        var bookNow:String?,
        @b_2("TryCVTitle")
        var tryCVTitle:String?,
        @b_2("TryNowDescription")
        var tryNowDescription:String?,
        @b_2("BuildResumeButton")
        var buildResumeButton:String?,

        @b_2("productNumber")
        var productNumber:String?,
        @b_2("BannerImage")
        var bannerImage: DataResponse<Attributes<PictureURL>>?,
        @b_2("Benefits")
        var benefits:ArrayList<BenefitPoints>?,
        @b_2("ResumeSampleImages")
        var resumeSampleImages: DataResponse<List<Attributes<PictureURL>>>?,
        @b_2("Advantages")
        var advantages:ArrayList<AdvantagePoints>? = arrayListOf(),
        @b_2("BookCounsellingImage")
        var bookCounsellingImage:Images?,
        @b_2("SessionImages")
        var sessionImages: DataResponse<List<Attributes<PictureURL>>>?,
        @b_2("Links")
        var links:ArrayList<LinksPoints>?,
        @b_2("ExpertGuidancePointers")
        var expertGuidancePointers:ArrayList<ExpertGuidancePoints>,
        @b_2("PartnerImages")
        var partnerImages: DataResponse<List<Attributes<PictureURL>>>?,
        @b_2("TrustedByImage")
        var trustedByImage: DataResponse<List<Attributes<PictureURL>>>?,

        )  {
        // id, title and description default to null, but image has no default and must be passed
        // explicitly. Unlike the other fields, id carries no annotation.
        data class BenefitPoints(
            var id:Int? = null,
            @b_2("Title")
            var title:String? = null,
            @b_2("Description")
            var description:String? = null,
            @b_2("Image")
            var image:Images?
        )
        // Same shape and defaults as BenefitPoints.
        data class ExpertGuidancePoints(
            var id:Int? = null,
            @b_2("Title")
            var title:String? = null,
            @b_2("Description")
            var description:String? = null,
            @b_2("Image")
            var image:Images?
        )
        data class LinksPoints(
            var id:Int? = null,
            @b_2("LinkName")
            var linkName:String? = null,
            @b_2("LinkURL")
            var linkURL:String? = null,
        )
        // Reaching an image URL goes through Images.data, Data.attributes and PictureURL.url, all
        // nullable, so each level needs a null check.
        data class Images(
            var data: Data?
        )
        data class Data(
            var attributes: PictureURL?
        )
        data class PictureURL(
            var name:String?,
            var url: String?,
        )
        // Same shape and defaults as BenefitPoints.
        data class AdvantagePoints(
            var id:Int? = null,
            @b_2("Title")
            var title:String? = null,
            @b_2("Description")
            var description:String? = null,
            @b_2("Image")
            var image:Images?,
        )
    }
}
