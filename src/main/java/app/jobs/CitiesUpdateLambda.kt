/*
 * Turns each ApiResult of a city request into an update of the view model's shared mutableUiState.
 * Loading sets isCityLoading, Success clears the loading flag and the error and stores the city
 * list, and Failure stores an error message. On Success, stateId is read as a comma-separated list
 * of city ids, and the matching cities get isSelected set to a true mutable state before the list
 * is stored.
 */
package app.jobs

import androidx.compose.runtime.mutableStateOf
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.CityResponse
import com.dorreren.usermanagement.data.model.response.DataResponse
import kotlinx.coroutines.flow.update

/**
 * Handles [ApiResult] transitions for city-loading API calls.
 */
@Suppress("UNCHECKED_CAST")
class CitiesUpdateLambda(
    private val stateId: String?,
    private val viewModel: StateCitySelectionViewModel,
) {
    suspend operator fun invoke(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Loading -> viewModel.mutableUiState.update { it.copy(isCityLoading = true) }
            is ApiResult.Success -> {
                // Mark the cities whose ids are listed in the comma-separated string as selected
                if (stateId != null && stateId != "null" && stateId.isNotBlank()) {
                    // Each piece is trimmed before toInt, so "3, 7" gives [3, 7]; a non-numeric or
                    // empty piece, as in "3,,7", makes invoke throw NumberFormatException.
                    val selectedCityIds = stateId
                        .split(",")
                        .map { it.trim().toInt() }
                        .toIntArray()

                    val currentList = (result.data as DataResponse<CityResponse>).data.items

                    // Items with no id, or with an id that isn't listed, stay as the same
                    // instances, and only matches are copied, so the order of the list is kept.
                    val updatedList = currentList.map { item ->
                        if (item.id != null && item.id!! in selectedCityIds) {
                            item.copy(isSelected = mutableStateOf(true))
                        } else {
                            item
                        }
                    }
                    viewModel.mutableUiState.update {
                        it.copy(
                            isCityLoading = false,
                            cityErrorMessage = null,
                            cityList = updatedList,
                        )
                    }
                } else {
                    // A null, blank or literal "null" stateId stores the list as received, with
                    // nothing selected.
                    val cityList = (result.data as DataResponse<CityResponse>).data.items
                    viewModel.mutableUiState.update {
                        it.copy(isCityLoading = false, cityErrorMessage = null, cityList = cityList)
                    }
                }
            }

            is ApiResult.Failure -> {
                val error = result.message
                    ?: "It seems there's a hiccup. Reach out to our support team for assistance. Thanks for being patient!"
                viewModel.mutableUiState.update { it.copy(isCityLoading = false, cityErrorMessage = error) }
            }
        }
    }
}
