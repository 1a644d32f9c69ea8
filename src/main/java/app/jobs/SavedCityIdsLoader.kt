/*
 * Applies a city selection passed back through the navigation back stack. It sets the city_ids as
 * a filter, applies the filter, then removes the key.
 */
package app.jobs

import androidx.navigation.NavController

class SavedCityIdsLoader(
    private val savedStateHolder: NavController,
    private val viewModel: JobsFilterViewModel
) {
    suspend fun load() {
        if (savedStateHolder.currentBackStackEntry?.savedStateHandle?.contains("city_ids") == true) {
            val selectedCity = savedStateHolder.currentBackStackEntry?.savedStateHandle?.get<String>("city_ids")
            viewModel.handleIntent(JobsFilterIntent.SetCityIds(selectedCity))
            viewModel.handleIntent(JobsFilterIntent.ApplyFilterClicked)

            // Removing the key after applying stops a later call from applying the same selection
            // again.
            savedStateHolder.currentBackStackEntry?.savedStateHandle?.remove<String>("city_ids")
        }
    }
}
