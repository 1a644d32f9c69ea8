/*
 * Immutable state of the functional-area list screen; FunctionalAreaResultCollector replaces it
 * through copy, changing only isLoading, errorMessage and functionalAreaItems.
 */
package app.jobs

import com.dorreren.usermanagement.data.model.response.FunctionalAreaResponse

data class AllFunctionalAreasUIState(
    val commaSeparatedIds: String?,
    val searchText: String,
    val errorMessage: String?,
    val isAddButtonEnabled : Boolean,
    val functionalAreaItems: List<FunctionalAreaResponse.Item>,
    val isLoading: Boolean,
    val isForceSearch: Boolean
)
