/*
 * Handles a click: kind 0 navigates to a route carrying the preferred cities' IDs; any other kind
 * sends the completion event and pops the back stack when its callback runs.
 */
package app.jobs

import androidx.navigation.NavController
import app.navigation.screens.QueryParam

class CityFilterAction(
    private val viewModel: BuildProfileViewModel,
    private val notifier: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val cityList = arrayListOf<Int>()
                // Flattens every preferred location's cities, e.g. [3, 5] and [8] become "3, 5,
                // 8"; null or empty preferences send an empty city_ids value.
                val city = if (viewModel.uiState.value.preferredLocations.isNullOrEmpty().not()) {
                    viewModel.uiState.value.preferredLocations?.forEach {
                        cityList.addAll(it.cities)
                    }
                    cityList.joinToString(", ")
                } else ""

                val queryParam = NavRoute.withQueryParams(
                    QueryParam("city_ids", city),
                    QueryParam("is_build_profile", true),
                )
                notifier.navigate(queryParam)
            }
            else -> viewModel.onEvent(
                BuildProfileUiEvent.OnCompleteButtonClicked {
                    notifier.popBackStack()
                }
            )
        }
    }
}
