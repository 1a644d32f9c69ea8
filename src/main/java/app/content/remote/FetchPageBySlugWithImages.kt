/*
 * Loads one assessment page by slug with a fixed set of nested fields expanded, and returns the
 * first matching record. The member form delegates to this function and casts its result to
 * AssessmentDetailsResponse, so any other returned type throws ClassCastException.
 */
package app.content.remote

suspend fun fetchPageBySlugWithImages(client: AssessmentRepository, slug: String): Any? {
    val queryMap = mutableMapOf<String, String>()
    // Unlike the counselling page, this filter uses the lowercase slug field; the backslash keeps
    // "$eq" literal.
    queryMap["filters[slug][\$eq]"] = slug
    // Nested fields to be expanded in the response
    listOf(
        "BannerImage",
        "MidContent.Image",
        "PartnerImages",
        "GuidanceStats",
        "SkillAssessment.Icons",
        "WhyChooseUsImage",
        "ExpertGuidanceImage",
        "ExpertGuidancePointers.Icons",
        "FooterImage",
        "TestimonialTitle",
        "TestimonialDescription",
        "Ratings",
        "webBannerImg",
        "success_stories",
        "success_stories.EarlyCareerCourses",
        "success_stories.ExecutiveEducationCourse",
        "success_stories.Image",
        "Links"
    ).withIndex().forEach { (index, pathValue) ->
        queryMap["populate[$index]"] = pathValue
    }
    // The 18 paths became populate[0] through populate[17], with BannerImage first and Links last;
    // an empty data list makes data[0] throw.
    return client.api.fetchAssessments(queryMap).data[0]
}

/** The same page under the member form app.enrollment's headerLoader calls (inside the repository's apply). */
@JvmName("fetchPageBySlugWithImagesMember")
suspend fun AssessmentRepository.fetchPageBySlugWithImages(slug: String): com.dorreren.usermanagement.data.model.response.AssessmentDetailsResponse =
    fetchPageBySlugWithImages(this, slug) as com.dorreren.usermanagement.data.model.response.AssessmentDetailsResponse
