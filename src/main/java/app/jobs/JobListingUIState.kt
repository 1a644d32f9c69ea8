/*
 * Holds the job listing screen's user profile, skills and onboarding config, plus flags for
 * whether onboarding has been shown and is loading.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.OnboardingResponse
import com.dorreren.usermanagement.data.model.response.Skill

data class JobListingUIState(
    val id: Int?,
    val appTour: Int?,
    val config: OnboardingResponse.Config?,
    val skills: ArrayList<Skill>,
    val firstName: String?,
    val lastName: String?,
    val primaryEmail: String?,
    val isOnBoardingShown: Boolean,
    val isOnboardingLoading: Boolean,
)
