/*
 * Describes the JSON of a counselling detail page so Gson can build it by reflection: each
 * @SerializedName gives the exact, case-sensitive JSON key, and the nested classes model the
 * repeated entries for sessions, content blocks and steps. Media fields nest Attributes inside
 * DataResponse, holding either one item or a List depending on the field.
 */
package com.dorreren.usermanagement.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and does not check Kotlin nullability, so a missing key leaves
 * even the non-null fields, such as whatWeOffer, steps and testimonialImage, holding null.
 */
data class CounsellingDetailAttribute(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("SFTitle")
    val sfTitle: String?,
    @SerializedName("Slug")
    val slug: String?,
    @SerializedName("MobBannerImage")
    val bannerImage: DataResponse<Attributes<ImageURL>>?,
    @SerializedName("BannerTag")
    val bannerTag: String?,
    @SerializedName("counselling_sessions")
    val counsellingSessions: DataResponse<List<Attributes<CounsellingSessionAttributes>>>?,
    @SerializedName("BannerPointers")
    val bannerPointers: String?,
    @SerializedName("Heading")
    val heading: String?,
    @SerializedName("SubHeading")
    val subheading: String?,
    @SerializedName("WhatWeOffer")
    val whatWeOffer:List<CommonContentModel>,
    @SerializedName("WhyChooseUs")
    val whyChooseUs: String?,
    @SerializedName("WhyChooseUsContent")
    val whyChooseUsContent:List<CommonContentModel>,
    @SerializedName("Steps")
    val steps:List<StepModel>,
    @SerializedName("PartnerHeadingMob")
    val partnerHeading: String?,
    @SerializedName("PartnerVideo")
    val partnerVideo: DataResponse<Attributes<ImageURL>>?,
    @SerializedName("BookNow")
    val bookNowText: String?,
    @SerializedName("BookNowImages")
    val bookNowImages: DataResponse<List<Attributes<ImageURL>>?>,
    @SerializedName("PartnerFirmTitle")
    val partnerFirmTitle: String?,
    @SerializedName("PartnerLogo")
    val partnerLogo: DataResponse<List<Attributes<ImageURL>?>>,
    @SerializedName("TestimonialHeading")
    val testimonialHeading: String?,
    @SerializedName("success_stories")
  val successStories: DataResponse<List<Attributes<SuccessStories>>>,
    @SerializedName("TestimonialImage")
   val testimonialImage: DataResponse<List<Attributes<ImageURL>>>
)
{
    // Prices are Int, so a fractional JSON value such as 12.5 makes Gson fail to parse.
    data class CounsellingSessionAttributes(
        @SerializedName("Price")
        val price: Int?,
        @SerializedName("DiscountedPrice")
        val discountedPrice: Int?,
    )

    // One block of the WhatWeOffer or WhyChooseUsContent lists, each with a single image.
    data class CommonContentModel(
        @SerializedName("Title")
        val title:String?,
        @SerializedName("Description")
        val description:String?,
        @SerializedName("SubHeading")
        val subHeading:String?,
        @SerializedName("Image")
        val image: DataResponse<Attributes<ImageURL>>
    )

    // stepNumber stays a String, so sorting by it compares text and puts "10" before "2".
    data class StepModel(
        @SerializedName("StepNumber")
        val stepNumber:String?,
        @SerializedName("Title")
        val title: String?,
        @SerializedName("Description")
        val description: String?,
        @SerializedName("Icon")
        val icon :DataResponse<Attributes<ImageURL>>

    )
}
