/*
 * Folds each ApiResult of the profile request into BuildProfileViewModel's mutableState. Success
 * copies documents, skills, the trimmed LinkedIn profile and the preferred locations with their
 * count. Failure stores the message, and Loading only raises the loading flag. Both finished
 * branches clear isLoading and then, in a second update that runs after the first, set
 * isOnboardingCompleteLoading from hasCities().
 */
package app.jobs

import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Loading
import app.network.result.Success
import com.dorreren.usermanagement.data.model.response.CareerProProfileResponse
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.Skill
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.update

internal suspend fun BuildProfileViewModel.ProfileResultCollector(result: ApiResult<DataResponse<CareerProProfileResponse>>) {
    when (result) {
        is Success -> {
            val data = result.data.data
            // Null documents or skills become empty lists. Each skill is rebuilt with a new
            // isSelected state set to false, so any earlier selection is dropped on every
            // successful load.
            mutableState.update { state ->
                state.copy(
                    documents = data.documents ?: emptyList(),
                    selectedSkills = data.skills
                        ?.map { skill ->
                            Skill(
                                id = skill.id,
                                name = skill.name,
                                programIds = skill.programIds,
                                isSelected = mutableStateOf(false)
                            )
                        }
                        ?: emptyList(),
                    linkedInProfile = data.linkedInProfile?.trim(),
                    preferredLocations = data.preferredLocations,
                    preferredLocationsCount = data
                        .preferredLocations
                        .countCities(),
                    isLoading = false
                )
            }
            // This is kept as its own update so that it runs after the profile fields above are
            // written.
            mutableState.update { currentState ->
                currentState.copy(isOnboardingCompleteLoading = hasCities())
            }
        }

        is Failure -> {
            // Only the message and the loading flag change, so previously loaded profile data
            // stays on screen.
            mutableState.update { state ->
                state.copy(errorMessage = result.message, isLoading = false)
            }
            mutableState.update { currentState ->
                currentState.copy(isOnboardingCompleteLoading = hasCities())
            }
        }

        is Loading -> {
            // Every other field keeps its last value while the request runs.
            mutableState.update { state ->
                state.copy(isLoading = true)
            }
        }
    }
}
