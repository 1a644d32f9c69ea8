package app.jobs

import com.dorreren.usermanagement.data.model.response.OnboardingResponse

/**
 * No field has a default, so every value must be given when built.
 */
data class RecommendedJobsUIState(
    val searchString: String,
    val isForceSearch: Boolean,
    val isRefreshLoading: Boolean,
    val filters: List<Any>,
    val jobItems: kotlin.collections.List<Any>,
    val saveJobError: String?,
    val appTour: Int?,
    val config: OnboardingResponse.Config?,
    val isOnboardingLoading: Boolean
)
