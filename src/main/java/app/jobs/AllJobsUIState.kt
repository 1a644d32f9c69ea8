package app.jobs

import androidx.compose.runtime.MutableFloatState
import com.dorreren.usermanagement.data.model.JobsFilterItem
import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse
import com.dorreren.usermanagement.data.model.response.LearnerJobResponse

/**
 * Immutable screen state: every field is a val, so changes go through copy(). The experience filter
 * is held as a single String, while duration filters are held as a List.
 */
data class AllJobsUIState(
    val careerProUserId: String,
    val searchString: String,
    val isFunctionalAreaFilterClicked: Boolean,
    val isExperienceFilterClicked: Boolean,
    val isLocationFilterClicked: Boolean,
    val isDurationFilterClicked: Boolean,
    val filters: List<JobsFilterItem>,
    val sliderPosition: MutableFloatState,
    val experience: String,
    val durationFilters: List<JobsFilterItem>,
    val jobItems: List<LearnerJobResponse.Item>,
    val filteredFunctionalAreaItems: List<FunctionalAreaResponse.Item>,
    val functionalAreaItems: List<FunctionalAreaResponse.Item>,
    val commaSeparatedCityIds: String,
    val saveJobError: String?,
    val isLoading: Boolean,
    val isFunctionalAreaSelected: Boolean,
    val isExperienceSelected: Boolean,
    val isDurationSelected: Boolean,
    val isForceSearch: Boolean,
    val isApplyFilters: Boolean,
    val isDurationButtonEnabled: Boolean
)
