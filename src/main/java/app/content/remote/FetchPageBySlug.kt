/*
 * Loads one counselling page by slug with a fixed set of nested fields expanded, and returns the
 * first matching record.
 */
package app.content.remote

suspend fun fetchPageBySlug(client: CounsellingRepository, slug: String): Any? {
    val queryMap = mutableMapOf<String, String>()
    // The backslash keeps "$eq" literal rather than a string template; this filter uses the
    // capitalized Slug field.
    queryMap["filters[Slug][\$eq]"] = slug
    // Nested fields to be expanded in the response
    listOf(
        "BannerImage",
        "PartnerLogo",
        "WhatWeOffer",
        "WhatWeOffer.Image",
        "WhyChooseUsContent",
        "WhyChooseUsContent.Image",
        "BookNowImages",
        "TestimonialImage",
        "TestimonialTitle",
        "TestimonialDescription",
        "Steps",
        "Steps.Icon",
        "webBannerImg",
        "success_stories",
        "success_stories.EarlyCareerCourses",
        "success_stories.ExecutiveEducationCourse",
        "success_stories.Image",
        "Header",
        "PartnerVideo",
        "MobBannerImage",
        "FreeCounselling",
        "counselling_sessions",
        "TestimonialImageMob"
    ).withIndex().forEach { (index, pathValue) ->
        queryMap["populate[$index]"] = pathValue
    }
    // Paths were added as populate[index] in list order, so BannerImage is populate[0] and
    // TestimonialImageMob is populate[22]; an empty data list makes data[0] throw.
    return client.api.fetchCounsellingDetails(queryMap).data[0]
}
