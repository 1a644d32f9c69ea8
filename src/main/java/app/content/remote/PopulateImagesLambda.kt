/*
 * Loads the resume builder landing content in one resume API call, passing a query map that asks
 * for eleven related image and link fields to be populated.
 */
package app.content.remote

class PopulateImagesLambda(
    private val repository: ProfileRepository
) {
    suspend operator fun invoke(): StrapiResponse<ResumeBuilderLanding> {
        // Keys populate[0] through populate[10] follow Strapi's indexed array syntax; a new entry
        // needs the next free index, because reusing a key replaces the earlier value in the map.
        val queryMap = mutableMapOf(
            Pair("populate[0]", "Benefits.Image"),
            Pair("populate[1]", "Advantages.Image"),
            Pair("populate[2]", "SessionImages"),
            Pair("populate[3]", "ResumeSampleImages"),
            Pair("populate[4]", "PartnerImages"),
            Pair("populate[5]", "ExpertGuidancePointers.Image"),
            Pair("populate[6]", "BookCounsellingImage"),
            Pair("populate[7]", "Linkse"),
            Pair("populate[8]", "BannerImage"),
            Pair("populate[9]", "Links"),
            Pair("populate[10]", "TrustedByImage")
        )
        return repository.resumeApi.getResumeBuilderLanding(queryMap)
    }
}
