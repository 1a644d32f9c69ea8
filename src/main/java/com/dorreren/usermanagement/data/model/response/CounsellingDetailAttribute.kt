package com.dorreren.usermanagement.data.model.response

import M9.JsonFieldName

/**
 * Nullability differs per field. The content lists and the last four wrappers are declared
 * non-null, but the partnerLogo list may hold null entries and the bookNowImages list itself may
 * be null.
 */
data class CounsellingDetailAttribute(
    @JsonFieldName("Title")
    val title: String?,
    @JsonFieldName("SFTitle")
    val sfTitle: String?,
    @JsonFieldName("Slug")
    val slug: String?,
    @JsonFieldName("MobBannerImage")
    val bannerImage: DataResponse<Attributes<ImageURL>>?,
    @JsonFieldName("BannerTag")
    val bannerTag: String?,
    @JsonFieldName("counselling_sessions")
    val counsellingSessions: DataResponse<List<Attributes<CounsellingSessionAttributes>>>?,
    @JsonFieldName("BannerPointers")
    val bannerPointers: String?,
    @JsonFieldName("Heading")
    val heading: String?,
    @JsonFieldName("SubHeading")
    val subheading: String?,
    @JsonFieldName("WhatWeOffer")
    val whatWeOffer:List<CommonContentModel>,
    @JsonFieldName("WhyChooseUs")
    val whyChooseUs: String?,
    @JsonFieldName("WhyChooseUsContent")
    val whyChooseUsContent:List<CommonContentModel>,
    @JsonFieldName("Steps")
    val steps:List<StepModel>,
    @JsonFieldName("PartnerHeadingMob")
    val partnerHeading: String?,
    @JsonFieldName("PartnerVideo")
    val partnerVideo: DataResponse<Attributes<ImageURL>>?,
    @JsonFieldName("BookNow")
    val bookNowText: String?,
    @JsonFieldName("BookNowImages")
    val bookNowImages: DataResponse<List<Attributes<ImageURL>>?>,
    @JsonFieldName("PartnerFirmTitle")
    val partnerFirmTitle: String?,
    @JsonFieldName("PartnerLogo")
    val partnerLogo: DataResponse<List<Attributes<ImageURL>?>>,
    @JsonFieldName("TestimonialHeading")
    val testimonialHeading: String?,
    @JsonFieldName("success_stories")
  val successStories: DataResponse<List<Attributes<SuccessStories>>>,
    @JsonFieldName("TestimonialImage")
   val testimonialImage: DataResponse<List<Attributes<ImageURL>>>
)
{
    // Either price may be null, so callers must handle a missing price or a missing discount
    // separately.
    data class CounsellingSessionAttributes(
        @JsonFieldName("Price")
        val price: Int?,
        @JsonFieldName("DiscountedPrice")
        val discountedPrice: Int?,
    )

    data class CommonContentModel(
        @JsonFieldName("Title")
        val title:String?,
        @JsonFieldName("Description")
        val description:String?,
        @JsonFieldName("SubHeading")
        val subHeading:String?,
        @JsonFieldName("Image")
        val image: DataResponse<Attributes<ImageURL>>
    )

    // stepNumber is a String, so sorting by it is lexical: "10" sorts before "2".
    data class StepModel(
        @JsonFieldName("StepNumber")
        val stepNumber:String?,
        @JsonFieldName("Title")
        val title: String?,
        @JsonFieldName("Description")
        val description: String?,
        @JsonFieldName("Icon")
        val icon :DataResponse<Attributes<ImageURL>>

    )
}
