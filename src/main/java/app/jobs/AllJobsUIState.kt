package app.jobs

import Z.g0_2
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

/**
 * Immutable screen state: every field is a val, so changes go through copy(). Experience filters
 * are held as a single String, while duration filters are held as a List.
 */
data class AllJobsUIState(
    val careerProUserId: String,
    val searchString: String,
    val isFunctionalAreaFilterClicked: Boolean,
    val isExperienceFilterClicked: Boolean,
    val isLocationFilterClicked: Boolean,
    val isDurationFilterClicked: Boolean,
    val filters: List<String>,
    val sliderPosition: g0_2,
    val experienceFilters: String,
    val durationFilters: List<String>,
    val jobItems: List<LearnerJobResponse.Item>,
    val filteredFunctionalAreaItems: List<String>,
    val functionalAreaItems: List<String>,
    val commaSeparatedCityIds: String,
    val saveJobError: String?,
    val isLoading: Boolean,
    val isFunctionalAreaButtonEnabled: Boolean,
    val isExperienceButtonEnabled: Boolean,
    val isDurationButtonEnabled: Boolean,
    val isForceSearch: Boolean,
    val isApplyFilters: Boolean,
    val isFilterApplied: Boolean
)
