/*
 * Holds the job-location screen state: loading and error fields for states and cities, their
 * lists, a filtered city list, and save flags.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.StateResponse

data class JobLocationUIState(
    val commaSeparatedIds: String?,
    val isStateLoading: Boolean,
    val isCityLoading: Boolean,
    val stateErrorMessage: String?,
    val cityErrorMessage: String?,
    val stateList: List<StateResponse.Item>,
    val cityList: List<CityItem>,
    val filteredCity:List<CityItem>,
    val isSaveButtonEnabled: Boolean,
    val isSaveCitiesLoading: Boolean
)
