package app.jobs

import com.dorreren.usermanagement.data.model.response.OnboardingResponse

/**
 * The recommended-jobs tab's state. The view model builds it with the search string alone: the
 * rest starts empty (no filters, no jobs, no messages, nothing loading).
 */
data class RecommendedJobsUIState(
    val searchString: String,
    val isForceSearch: Boolean = false,
    val isRefreshLoading: Boolean = false,
    val filters: List<Any> = emptyList(),
    val jobItems: kotlin.collections.List<Any> = emptyList(),
    val saveJobError: String? = null,
    val appTour: Int? = null,
    val config: OnboardingResponse.Config? = null,
    val isOnboardingLoading: Boolean = false,
    val errorMessage: String? = null,
    val successMessage: String? = null
)
