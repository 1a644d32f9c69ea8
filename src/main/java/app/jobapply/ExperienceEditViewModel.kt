/*
 * Keeps a list of work experiences inside one StateFlow-backed UI state and rebuilds that list for
 * each incoming ResumeEvent. SetJobFlowEvent fills the list from profile entries, which are
 * flagged isProfileData, and from draft entries. Add, update and delete events each copy the
 * current list into a new SnapshotStateList, change the copy, sort it by fromYear with the newest
 * first, and then replace the state. Draft and submit events send only the entries not flagged
 * isProfileData through addressDataSource.setupJobFlow, and they report the outcome through the
 * event's callback.
 */
package app.jobapply

import app.analytics.AnalyticsEvents
import app.helpers2.AddressDataSource
import app.repository.CareerProRepository
import app.repository.UserRepository
import app.screens.ResumeEvent
import com.dorreren.usermanagement.data.model.request.ExperienceModel
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * ViewModel for the experience edit page.
 * Manages the list of work experiences with support for add/delete/update operations.
 */
class ExperienceEditViewModel(
    private val analyticsWrapper: AnalyticsEvents,
    internal val addressDataSource: AddressDataSource,
    internal val careerProRepository: CareerProRepository,
    internal val userRepository: UserRepository
) : ViewModel() {

    /**
     * The state starts with an empty SnapshotStateList. Each list handler below builds a fresh
     * list and installs it through copy rather than editing the list already held, so collectors
     * of uiState receive a new value.
     */
    internal val _uiState = MutableStateFlow<ExperienceDetailUiState>(ExperienceDetailUiState(false, null, SnapshotStateList(), false, false, false))
    val uiState: StateFlow<ExperienceDetailUiState> = _uiState.asStateFlow()

    /**
     * The counter only grows. Each profile, draft or added entry takes the next value, so ids stay
     * distinct in this ViewModel even after deletes. Models passed in through
     * UpdateExperienceDetail keep whatever id they carry.
     */
    private var idCounter = 0

    // Sends the analytics event in the background, independent of the ViewModel's lifecycle
    internal fun sendAnalyticsEvent(eventName: String, key: String, value: String) {
        // Dispatchers.IO keeps logEvent off the calling thread, so the caller does not wait for
        // the log call.
        GlobalScope.launch(Dispatchers.IO) {
            analyticsWrapper.logEvent(eventName, key, value)
        }
    }

    /**
     * List edits, sorting and state updates run synchronously on the caller's thread. Only the
     * setupJobFlow and profile calls are launched as coroutines.
     */
    fun onEvent(event: ResumeEvent) {
        when (event) {
            is SetJobFlowEvent -> {
                // Profile entries are added first and draft entries after them. Because
                // sortedByDescending is stable, this order still decides the order of entries with
                // equal or empty fromYear after the sort.
                val experiences = SnapshotStateList<ExperienceModel>()
                // A null profile, a null list or an empty list all skip this loop. Null text
                // fields become empty strings, and a null currentlyWorking becomes false.
                val safeProfileData = event.careerProProfile?.experienceDetails
                if (safeProfileData?.isNotEmpty() == true) {
                    safeProfileData.forEach { experience ->
                        experiences.add(
                            ExperienceModel(
                                id = idCounter++,
                                company = experience.company.orEmpty(),
                                designation = experience.designation.orEmpty(),
                                fromYear = experience.fromYear.orEmpty(),
                                toYear = experience.toYear.orEmpty(),
                                years = experience.years,
                                months = experience.months,
                                currentlyWorking = experience.currentlyWorking ?: false,
                                experienceInMonths = experience.experienceInMonths,
                                isProfileData = true
                            )
                        )
                    }
                }
                // Draft fields are copied as they are, with no defaults, and isProfileData is not
                // passed here, unlike for the profile entries above.
                event.jobDraftData?.experienceDetails?.let {
                    it.forEach { experience ->
                        experiences.add(
                            ExperienceModel(
                                id = idCounter++,
                                company = experience.company,
                                designation = experience.designation,
                                fromYear = experience.fromYear,
                                toYear = experience.toYear,
                                years = experience.years,
                                months = experience.months,
                                currentlyWorking = experience.currentlyWorking,
                                experienceInMonths = experience.experienceInMonths
                            )

                        )
                    }

                }
                // Every non-empty fromYear must parse as "yyyy-MM-dd". Otherwise LocalDate.parse
                // throws and the state is not updated. Newest comes first, so "2023-01-15" sorts
                // before "2019-07-01", and entries with an empty fromYear come last.
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val sortedExperiences = experiences.sortedByDescending { experience ->
                    // Parse the From Year string into LocalDate
                    experience.fromYear?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, formatter) }
                }
                // The sorted result goes back into the same SnapshotStateList instance that is
                // placed in the state, so the state holds the sorted order.
                experiences.clear()
                experiences.addAll(sortedExperiences)
                _uiState.update {
                    // applicationId comes from the draft, so it is null when the event carries no
                    // draft.
                    it.copy(jobFlowSetUpDone = true, applicationId = event.jobDraftData?.id, experienceList = experiences)
                }
            }


            is UpdateExperienceDetail -> {
                // The handler works on a copy, so the list held by the previous state value is not
                // changed in place.
                val newList = SnapshotStateList<ExperienceModel>()
                newList.addAll(uiState.value.experienceList)
                event.experienceModel?.let { updatedModel ->
                    if (event.updateIndex < newList.size) {
                        newList[event.updateIndex] = updatedModel
                    }
                }
                // Sorting again after the edit can move the edited entry. For example, giving the
                // last entry a fromYear later than all the others moves it to index 0.
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val sortedExperiences = newList.sortedByDescending { experience ->
                    // Parse the From Year string into LocalDate
                    experience.fromYear?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, formatter) }
                }
                newList.clear()
                newList.addAll(sortedExperiences)
                _uiState.update { it.copy(experienceList = newList) }
            }
            is DeleteExperienceDetail -> {
                val newList = SnapshotStateList<ExperienceModel>()
                newList.addAll(uiState.value.experienceList)
                // Entries are removed by id rather than by position, so the right entry is found
                // even after sorting has moved it. An unknown id gives -1, and nothing is removed.
                val index = newList.indexOfFirst { it.id == event.id }
                if (index >= 0) {
                    newList.removeAt(index)
                }
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val sortedExperiences = newList.sortedByDescending { experience ->
                    // Parse the From Year string into LocalDate
                    experience.fromYear?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, formatter) }
                }
                newList.clear()
                newList.addAll(sortedExperiences)
                _uiState.update { it.copy(experienceList = newList) }
            }
            is AddExperienceDetail -> {
                val newList = SnapshotStateList<ExperienceModel>()
                newList.addAll(uiState.value.experienceList)
                // The incoming id is replaced with the next counter value. A null model adds
                // nothing, but the list is still re-sorted and the state is still updated.
                event.experienceModel?.let { newExperience ->
                    newList.add(newExperience.copy(id = idCounter++))
                }
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val sortedExperiences = newList.sortedByDescending { experience ->
                    // Parse the From Year string into LocalDate
                    experience.fromYear?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, formatter) }
                }
                newList.clear()
                newList.addAll(sortedExperiences)
                _uiState.update { it.copy(experienceList = newList) }
            }

            is DraftClickedEvent ->{
                val experienceList = uiState.value.experienceList
                // Only entries without isProfileData are placed in experienceUpdateBody, so
                // profile entries stay visible in the list but are not sent. The body is set on
                // the event's object before the launch, so setupJobFlow receives it.
                val unWantedExperienceList = experienceList.filter { !it.isProfileData }
                event.jobApplySubmitObject.experienceUpdateBody = unWantedExperienceList
                viewModelScope.launch {
                    // The callback gets true for ServiceResult.Success. For an Error it gets false
                    // plus the exception message, and for any other result it gets false and null.
                    addressDataSource.setupJobFlow(event.jobId, event.jobApplySubmitObject, event.flowCount).let { event.callback(it is ServiceResult.Success, (it as? ServiceResult.Error)?.exception?.message) }
                }
            }

            is SubmitClicked3 ->{
                val experienceList = uiState.value.experienceList
                val unWantedExperienceList = experienceList.filter { !it.isProfileData }
                event.jobApplySubmitObject.experienceUpdateBody = unWantedExperienceList
                viewModelScope.launch {
                    // This matches the draft path, except that the flow count is fixed at 3 and a
                    // fourth argument of false is passed.
                    addressDataSource.setupJobFlow(event.jobId, event.jobApplySubmitObject, 3, false).let { event.callback(it is ServiceResult.Success, (it as? ServiceResult.Error)?.exception?.message) }
                }
            }

            is DraftTraverseComplete2 -> {
                viewModelScope.launch {
                    // The fetch runs in viewModelScope, so it is cancelled if the ViewModel is
                    // cleared.
                    careerProRepository.getCareerProProfileData()
                }
            }
        }

    }

}
