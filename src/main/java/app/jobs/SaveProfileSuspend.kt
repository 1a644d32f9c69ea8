/*
 * Gathers the selected skills, preferred cities and LinkedIn profile from BuildProfileViewModel's
 * state into a BuildProfile. It sends that profile under the user name, and JobStateUpdater
 * handles the results in viewModelScope.
 */
package app.jobs

import androidx.lifecycle.viewModelScope
import app.jobs.JobStateUpdater as SaveProfile
import app.jobs.getToken as getUserName
import com.dorreren.usermanagement.data.model.response.BuildProfile
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun saveProfileSuspend(
    viewModel: BuildProfileViewModel,
    onError: (Any?) -> Unit
) {
    // Selected skills without an id are dropped.
    val selectedSkillIds = ArrayList(viewModel.state.value.skillItems.filter { it.isSelected.value }.mapNotNull { it.id })
    // Null locations give an empty list; the cities of all locations are flattened together,
    // duplicates kept.
    val selectedCities = ArrayList(viewModel.state.value.preferredLocations?.flatMap { it.cities.toList() } ?: emptyList())
    val repository = viewModel.locationsUseCase
    val userName = viewModel.careerProRepository.getUserName() ?: ""
    val profile = BuildProfile(
        true,
        selectedSkillIds,
        viewModel.state.value.linkedInProfile?.trim(),
        selectedCities
    )
    // launchIn returns at once, so this function finishes before any result arrives.
    repository.buildProfile(userName, profile)
        .onEach(SaveProfile(viewModel, onError))
        .launchIn(viewModel.viewModelScope)
}
