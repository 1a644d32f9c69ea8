/*
 * Applies one onboarding API result to the build-profile state. Loading and Failure only toggle
 * isSaveSkillsLoading, while Success may preselect returned skills, stores the returned id in the
 * preferences DataStore, and marks onboarding completion as loading.
 */
package app.jobs

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.network.result.ApiResult
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.OnboardingResponse
import kotlinx.coroutines.flow.update
import androidx.datastore.preferences.core.edit
import user.session.SessionKeys
import user.session.dataStore

class OnboardingEventLambda(private val viewModel: BuildProfileViewModel, private val context: Context) {
    suspend fun run(result: ApiResult<Any?>) {
        when (result) {
            is ApiResult.Failure -> {
                // Failure and Loading return early, so only Success reaches the final update
                // below.
                viewModel.mutableState.update { it.copy(isSaveSkillsLoading = false) }
                return
            }
            is ApiResult.Loading -> {
                viewModel.mutableState.update { it.copy(isSaveSkillsLoading = true) }
                return
            }
            is ApiResult.Success -> {
                // A Success must wrap a DataResponse whose data is an OnboardingResponse; any
                // other shape throws ClassCastException.
                val response = (result.data as DataResponse<*>).data as OnboardingResponse
                // Skills are replaced only while isOnboardingApiCalled is false, and each returned
                // skill starts selected.
                if (!viewModel.mutableState.value.isOnboardingApiCalled) {
                    response.skills?.let { skills ->
                        viewModel.mutableState.update { state ->
                            val updatedSkills = skills.map { 
                                it.copy(isSelected = mutableStateOf(true)) 
                            }
                            state.copy(skillItems = updatedSkills)
                        }
                    }
                }
                response.id?.let {
                    // The id passes through toInt before being stored, so a value such as 42 is
                    // saved as the string 42.
                    context.dataStore.edit { prefs ->
                        prefs[SessionKeys.careerproUserIdKey] = it.toInt().toString()
                    }
                }
            }
        }
        viewModel.mutableState.update { it.copy(isSaveSkillsLoading = false, isOnboardingCompleteLoading = true) }
    }
}
