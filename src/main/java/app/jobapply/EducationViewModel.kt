/*
 * Keeps the education step of a job application in a StateFlow and changes it through onAction.
 * SetJobFlow3 must come first: it sets the job flow and splits its levels into filled entries and
 * empty placeholders. UpdateEducationDetail looks up levels in that stored job flow, so before
 * setup it changes nothing. After both of these actions, isButtonEnabled is recomputed from
 * isEducationComplete. The draft and submit actions copy the filled list into the submit object
 * and call setupJobFlow, then record the outcome in state and in analytics.
 */
package app.jobapply

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.content.remote.WishlistAuthRepository
import app.helpers2.AddressDataSource
import app.platform.Platform
import com.dorreren.usermanagement.data.model.request.EducationModel
import ib.CareerProRepository
import ib.UserRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class EducationViewModel(
    private val analyticsWrapper: AnalyticsEvents,
    internal val profileRepository: AddressDataSource,
    internal val careerProRepository: CareerProRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    internal val uiState = MutableStateFlow(EducationDetailUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Runs on GlobalScope with the IO dispatcher, so tracking is not cancelled with the view
     * model. If userRepository is not a WishlistAuthRepository, the cast throws inside that
     * coroutine. A null action is sent as an empty string.
     */
    internal fun launchTrackEvent(category: String, action: String?, label: String) {
        GlobalScope.launch(Dispatchers.IO) {
            analyticsWrapper.trackJobSubmitClicked(
                (userRepository as WishlistAuthRepository).loadPrograms().toString(),
                (userRepository as WishlistAuthRepository).loadPrograms().toString(),
                category,
                action.orEmpty(),
                label
            )
        }
    }

    // True when every mandatory education level of the job flow has an entry
    fun isEducationComplete(): Boolean {
        // Levels that are null are dropped. With no job flow the list is empty, so all() returns
        // true and the step counts as complete.
        val mandatoryLevels = uiState.value.jobFlow?.educationDetails
            ?.filter { it.isMandatory }
            ?.mapNotNull { it.level } ?: emptyList()
        return mandatoryLevels.all { level ->
            uiState.value.educationList.any { it.level == level }
        }
    }

    fun onAction(action: Platform) {
        when (action) {
            is SetJobFlow3 -> {
                val educationList: SnapshotStateList<EducationModel> = SnapshotStateList()
                val eduEducationList: SnapshotStateList<EducationModel> = SnapshotStateList()
                // Maps profile level codes to the job flow's numeric levels
                fun educationLevelOrder(level: String?): Int? = when (level) {
                    "X" -> 1
                    "XII" -> 2
                    "UG" -> 3
                    "PG" -> 4
                    "DR" -> 5
                    "DP" -> 6
                    else -> null
                }
                // For each job-flow level, the sources are tried in order. A profile entry whose
                // code maps to that level wins, then a draft entry with the same level, and
                // otherwise an empty placeholder is added to the second list.
                val resDetails = action?.jobDraftData
                action?.jobFlow?.educationDetails?.forEach { educationModel ->
                    val educationDetailsModel =
                        action?.careerProProfile?.educationDetails?.find { educationLevelOrder(it.level) == educationModel.level }
                    val i = resDetails?.educationDetails?.find { it.level == educationModel.level }
                    val multiplier = educationModel.level
                    // Job-flow entries without a level are skipped entirely, so they get neither
                    // an entry nor a placeholder.
                    if (multiplier != null) {
                        when {
                            educationDetailsModel != null -> {
                                // The percentage is marks / totalMarks * 100 as a Float, and it is
                                // null unless both values are present. For example, 450 of 500
                                // gives 90.0.
                                educationList.add(
                                    EducationModel(
                                        educationDetailsModel.id,
                                        multiplier,
                                        educationDetailsModel.degree ?: "",
                                        educationDetailsModel.schoolCollege ?: "",
                                        educationDetailsModel.specialization ?: "",
                                        educationDetailsModel.year,
                                        educationDetailsModel.marks,
                                        educationDetailsModel.totalMarks,
                                        if (educationDetailsModel.marks != null && educationDetailsModel?.totalMarks != null) educationDetailsModel.marks.toFloat() / (educationDetailsModel?.totalMarks ?: 1) * 100 else null,
                                        educationDetailsModel.cgpa,
                                    )
                                )
                            }

                            i != null -> {
                                educationList.add(i)
                            }

                            else -> {
                                eduEducationList.add(
                                    EducationModel(level = multiplier)
                                )
                            }
                        }
                    }
                }
                // Both lists are ordered by ascending level, no matter what order the job flow
                // lists them in.
                if (educationList.size > 1) educationList.sortBy { it.level }
                if (eduEducationList.size > 1) eduEducationList.sortBy { it.level }

                uiState.update {
                    it.copy(
                        jobFlowSetUpDone = true,
                        jobFlow = action?.jobFlow,
                        applicationId = resDetails?.id,
                        educationList = educationList,
                        emptyEducationList = eduEducationList
                    )
                }
                // This is a separate update so that isEducationComplete reads the jobFlow and
                // educationList just stored. Folding it into the update above would compute the
                // flag from the previous state.
                uiState.update { it.copy(isButtonEnabled = isEducationComplete()) }
            }

            is DraftTraverseCompleteFlag -> {
                viewModelScope.launch { DelayedResetLambda2(action, this@EducationViewModel).invoke() }
                // Runs alongside the launch above. After ten seconds, it copies whatever
                // onStepChange holds at that moment into infoAlertDialogue.
                viewModelScope.launch {
                    delay(10_000)
                    uiState.update { it.copy(infoAlertDialogue = it.onStepChange) }
                }
            }

            is UpdateEducationDetail -> {
                // Edits go into new lists, and the lists already held in state are not changed in
                // place.
                val educationList = SnapshotStateList<EducationModel>()
                val eduEducationList = SnapshotStateList<EducationModel>()
                educationList.addAll(uiState.value.educationList)
                eduEducationList.addAll(uiState.value.emptyEducationList)
                uiState.value.jobFlow?.educationDetails?.forEach { educationModel ->
                    val indexOfFirst = educationList.indexOfFirst {
                        // An entry matches only when its level equals both this job-flow level and
                        // the form's level. A form whose level is not in the job flow therefore
                        // changes neither list.
                        it.level == educationModel.level && it.level == action.formData?.level
                    }
                    val indexOfFirst2 = eduEducationList.indexOfFirst {
                        it.level == educationModel.level && it.level == action.formData?.level
                    }
                    if (indexOfFirst in 0..<educationList.size) {
                        action.formData?.let {
                            educationList[indexOfFirst] = it
                        }
                    } else if (indexOfFirst < 0 && educationModel.level == action.formData?.level) {
                        action.formData?.let {
                            educationList.add(it)
                        }
                    }
                    if (indexOfFirst2 in 0..<eduEducationList.size) {
                        eduEducationList.removeAt(indexOfFirst2)
                    }
                }
                uiState.update { it.copy(educationList = educationList, emptyEducationList = eduEducationList) }
                // This is separate from the update above so that completeness is checked against
                // the lists just stored.
                uiState.update { it.copy(isButtonEnabled = isEducationComplete()) }
            }

            is DraftClickedAction -> {
                // The submit object is mutated before the request so that it carries a snapshot of
                // the current entries. The flowCount value is passed as draftAt.
                action.jobApplySubmitObject.setEducationUpdateBody(uiState.value.educationList.toList())
                viewModelScope.launch {
                    when (val response = profileRepository.setupJobFlow(
                        applicationId = action.applicationId,
                        updateFlag = action.jobApplySubmitObject,
                        draftAt = action.flowCount
                    )) {
                        is ServiceResult.Error -> {
                            // On failure, the error message is shown through responseEvent, and
                            // onStepChange is cleared so that the delayed copy into
                            // infoAlertDialogue yields an empty string.
                            launchTrackEvent("MBA Job Submit Validation", "Draft onFailure Education ${response.exception}", response.exception.message ?: "")
                            uiState.update {
                                it.copy(
                                    responseEvent = response.exception.message,
                                    onStepChange = ""
                                )
                            }
                        }

                        is ServiceResult.Success -> {
                            launchTrackEvent("MBA Job Submit Validation", "Draft onSuccess Education", "")
                            // On success, the server message goes into onStepChange and any
                            // pending alert is cleared before the caller's onDraftApi callback
                            // runs.
                            uiState.update { it.copy(onStepChange = response.data.message, infoAlertDialogue = null) }
                            action.onDraftApi()
                        }
                    }
                }
            }

            is SubmitJobClicked -> {
                // This is the same request as the draft path but without draftAt.
                action.jobApplySubmitObject.setEducationUpdateBody(uiState.value.educationList.toList())
                viewModelScope.launch {
                    when (val response = profileRepository.setupJobFlow(
                        applicationId = action.applicationId,
                        updateFlag = action.jobApplySubmitObject
                    )) {
                        is ServiceResult.Error -> {
                            launchTrackEvent("MBA Job Submit Validation", "Education onFailure Education ${response.exception}", response.exception.message ?: "")
                            // On failure, only the alert text is set; onStepChange and
                            // responseEvent are left as they are.
                            uiState.update { it.copy(infoAlertDialogue = response.exception.message) }
                        }

                        is ServiceResult.Success -> {
                            launchTrackEvent("MBA Job Submit Validation", "Education onSuccess Education", "")
                            // On success, no state changes here; the response data is handed to
                            // the caller's callback.
                            action.onSubmitClicked(response.data)
                        }
                    }
                }
            }
        }
    }




}
