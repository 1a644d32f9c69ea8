/*
 * Carries the content of one counselling detail page as a single immutable value: banner, pricing,
 * offerings, steps, partner and testimonial sections, with list entries typed by the nested models
 * of CounsellingDetailAttribute and SuccessStories.
 */
package com.dorreren.usermanagement.data.model

import com.dorreren.usermanagement.data.model.response.CounsellingDetailAttribute
import com.dorreren.usermanagement.data.model.response.SuccessStories

/**
 * Every text and price field may be null, while each list field is non-null, so consumers
 * null-check scalars but iterate lists directly.
 */
data class CounsellingDetailModel(
    val bannerUrl: String?,
    val title: String?,
    val bannerTag: String?,
    val sfTitle: String?,
    val slug: String?,
    val price: Int?,
    val discountedPrice: Int?,
    val bannerPointers: String?,
    val heading: String?,
    val subheading: String?,
    val whatWeOffer: List<CounsellingDetailAttribute.CommonContentModel>,
    val whyChooseUs: String?,
    val whyChooseUsContent: List<CounsellingDetailAttribute.CommonContentModel>,
    val partnerHeading: String?,
    val steps: List<CounsellingDetailAttribute.StepModel>,
    val partnerVideo: String?,
    val bookNowText: String?,
    val bookNowImages: List<String>,
    val partnerLogoTitle: String?,
    val partnerLogo: List<String>,
    val testimonialHeading: String?,
    val testimonials: List<SuccessStories>,
    val testimonialImages: List<String>
)
