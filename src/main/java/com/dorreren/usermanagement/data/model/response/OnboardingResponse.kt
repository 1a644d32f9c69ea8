/*
 * Holds a person's onboarding data: identity, a skills list and a nested Config of an access flag
 * and job counters. Every field is a nullable var defaulting to null, so partial responses still
 * construct; only config defaults to an empty Config instead of null.
 */
package com.dorreren.usermanagement.data.model.response

import java.util.ArrayList

data class OnboardingResponse(
    var id: Int? = null,
    var appTour: Int? = null,
    var skills: ArrayList<Skill>? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var primaryEmail: String? = null,
    var config: Config? = Config()
) {
    /**
     * Config.skills is a plain String, separate from the outer typed skills list; every counter
     * here is nullable too.
     */
    data class Config(
        var learnerId: Int? = null,
        var platformAccess: Boolean? = null,
        var skills: String? = null,
        var preferredLocations: String? = null,
        var programNumber: String? = null,
        var curatedJobs: Int? = null,
        var applyCuratedJobs: Int? = null,
        var saveJobs: Int? = null,
        var recommendedJobs: Int? = null,
        var scrapedJobs: Int? = null,
        var applyScrapedJobs: Int? = null,
        var curatedJobsAppliedCount: Int? = null
    )
}
