/*
 * Keeps the build-profile screen's skills, preferred locations and LinkedIn URL in one StateFlow
 * and changes it in response to AuthCheck events. On creation it collects the user profile flow
 * from the injected use case, copies the loaded skills, locations and URL into state, and then
 * validates that URL. onEvent either updates state directly or launches gateway and repository
 * calls in viewModelScope. The derived flags from hasSelectedSkill and hasCities read state.value,
 * so each is recomputed in a separate update after the fields it reads have been written. Whether
 * a skill is selected lives in each Skill's own mutable isSelected, which is flipped in place
 * rather than through copy.
 */
package app.jobs

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.enrollment.AuthRequests
import app.enrollment.CareerProGateway
import app.enrollment.CareerProUseCase
import app.events.AuthCheck
import app.repository.CareerProRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorreren.usermanagement.data.model.response.PreferredLocations
import com.dorreren.usermanagement.data.model.response.SerializableCityItem
import com.dorreren.usermanagement.data.model.response.Skill
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BuildYourProfileViewModel(
    repository: CareerProUseCase,
    internal val skillsUseCase: CareerProGateway,
    internal val locationsUseCase: CareerProGateway,
    private val citiesUseCase: CareerProGateway,
    private val linkedInHelper: AuthRequests,
    internal val careerProRepository: CareerProRepository
) : ViewModel() {
    /**
     * Single source of screen state; every change goes through update so concurrent writers do not
     * overwrite each other's fields.
     */
    private val _state = MutableStateFlow(BuildProfileUIState())
    /**
     * Read-only view of the state for the UI.
     */
    val state = _state.asStateFlow()
    /** The state's writable flow, as the onboarding and profile collectors (OnboardingEventLambda, ProfileResultCollector) update it. */
    internal val mutableState get() = _state

    init {
        // The use case is invoked as a function, and its flow is collected for the view model's
        // lifetime; Loading and Success change state, and any other emission is ignored.
        repository().onEach { userProfileResource ->
            when (userProfileResource) {
                is GetUserProfileResponse.Loading -> {
                    _state.update {
                        it.copy(
                            isLoading = userProfileResource.isLoading
                        )
                    }
                }

                is GetUserProfileResponse.Success -> {
                    // Skills are preselected only when the first skill's programIds contain the
                    // profile's programId. For example, programId 5 with first-skill programIds
                    // [3, 5] selects all profile skills, while [3] selects none. The location
                    // count is the sum of city counts.
                    _state.update {
                        it.copy(
                            documents = userProfileResource.documents,
                            linkedInProfile = userProfileResource.data.linkedinUrl,
                            isLeadUpdateNeeded = userProfileResource.data.isLeadUpdateNeeded,
                            uploadedSkills = (userProfileResource.data.skills ?: emptyList())
                                .sortedBy { it.name },
                            selectedSkills = (userProfileResource.data.skills?.firstOrNull()?.programIds?.takeIf { programIds ->
                                programIds.contains(
                                    userProfileResource.data.programId
                                )
                            }?.let { userProfileResource.data.skills } ?: emptyList()),
                            preferredLocations = userProfileResource.data.preferredLocation?.preferrdLocation,
                            preferredLocationsCount =
                                BuildYourProfileViewModel.countCities(userProfileResource.data.preferredLocation?.preferrdLocation)
                        )
                    }
                    // Kept as its own update because hasCities reads selectedSkills and
                    // preferredLocations from state.value, which only hold the loaded values once
                    // the update above has run.
                    _state.update { it.copy(hasCities = hasCities()) }

                    // Validate the stored linkedin profile
                    linkedInHelper(
                        state.value.linkedInProfile?.trim() ?: ""
                    ).onEach { profileLoadStatus ->
                        when (profileLoadStatus) {
                            is ValidationResult.Error -> {
                                // Both outcomes store the validator's message in
                                // linkedInProfileError.
                                _state.update {
                                    it.copy(
                                        linkedInProfileError = profileLoadStatus.message
                                    )
                                }
                            }

                            is ValidationResult.Success -> {
                                _state.update {
                                    it.copy(
                                        linkedInProfileError = profileLoadStatus.message
                                    )
                                }
                            }
                        }
                    }.launchIn(viewModelScope)

                    // The URL counts as valid only when its trimmed form is non-blank and state
                    // holds no LinkedIn error when this update runs.
                    _state.update {
                        it.copy(
                            isLinkedInProfileValid = state.value.linkedInProfile?.trim()
                                ?.isNotBlank() == true && state.value.linkedInProfileError == null
                        )
                    }

                }

                else -> {

                }
            }
        }.launchIn(viewModelScope)
    }

    fun onEvent(event: AuthCheck) {
        when (event) {
            is IsLifeCycleEventAllowed -> {
                _state.update {
                    it.copy(
                        lifeCycleEventAllowed = event.lifeCycleEventAllowed
                    )
                }
            }

            is GetUserProfile -> {
                // Launched in viewModelScope, so the call is cancelled if the view model is
                // cleared.
                viewModelScope.launch {
                    careerProRepository.getUserProfile()
                }
            }

            is LoadSkills -> {
                // The search text is passed straight to the gateway; the results come back through
                // UpdateSkills.
                viewModelScope.launch {
                    skillsUseCase.getSkills(event.skillSearchText)
                }
            }

            is OnSaveSkillsClicked -> {

                // Selected items are copied into new Skill objects with isSelected false, so later
                // toggles on skillItems do not change the saved selection; the skill sheet is then
                // closed.
                _state.update {
                    it.copy(
                        selectedSkills = state.value.skillItems.filter { it.isSelected.value }.map {
                            Skill(
                                id = it.id,
                                name = it.name,
                                programIds = it.programIds,
                                isSelected = mutableStateOf(value = false)
                            )
                        },
                        isSkillSheetVisible = false,
                        isSkillSheetExpanded = false
                    )
                }

                // Recomputed after selectedSkills is written, because hasCities depends on it.
                _state.update {
                    it.copy(
                        hasCities = hasCities(),
                        hasSelectedSkill = hasSelectedSkill()
                    )
                }

                // The callback always receives true on this path.
                event.callback(true)
            }

            is SkillBtnClicked -> {
                // The skill and LinkedIn click flags are kept mutually exclusive; setting one
                // clears the other.
                _state.update {
                    it.copy(
                        isSkillClicked = true,
                        isLinkedInClicked = false
                    )
                }
            }

            is LinkedInButtonClicked -> {
                _state.update {
                    it.copy(
                        isSkillClicked = false,
                        isLinkedInClicked = true
                    )
                }
            }

            is UpdateRecommendedState -> {
                _state.update {
                    it.copy(
                        isRecommended = event.isRecommended
                    )
                }
            }

            is UpdateSkills -> {
                // Only Skill instances are kept, and any other item type in the event is dropped.
                _state.update {
                    it.copy(
                        skillItems = event.skillItems.filterIsInstance<Skill>()
                    )
                }
                // A separate update, because hasSelectedSkill reads skillItems from state.value,
                // which holds the new list only after the update above.
                _state.update {
                    it.copy(
                        hasSelectedSkill = hasSelectedSkill()
                    )
                }
            }

            is SkillUnselected -> onEvent(SkillSelected(event.skill))

            is SkillSelected -> {
                // The skill is matched by name, and the first item with an equal name wins.
                val skill = state.value.skillItems.find { item ->
                    item.name == event.skill.name
                }
                // Flips the flag in place, so true becomes false and false becomes true. If no
                // item matches, the safe calls skip the assignment and nothing changes.
                skill?.isSelected?.value = !(skill?.isSelected?.value ?: true)

                // The toggle changes Compose state inside the Skill, not the flow, so the derived
                // flag has to be refreshed here.
                _state.update {
                    it.copy(
                        hasSelectedSkill = hasSelectedSkill()
                    )
                }
            }

            is EnableSearchSkill -> {
                _state.update {
                    it.copy(
                        isSkillSearchEnabled = event.searchSkill
                    )
                }

            }

            is UpdateBlankLinkedinUrl -> {
                _state.update {
                    it.copy(
                        linkedInProfile = "",
                        linkedInProfileError = null
                    )
                }
            }

            is SkillUnSelected -> {
                // Like SkillSelected, this toggles rather than forcing a deselect, so an already
                // unselected skill becomes selected.
                val skill = state.value.skillItems.find { item ->
                    item.name == event.skill.name
                }
                skill?.isSelected?.value = !(skill?.isSelected?.value ?: true)

                _state.update {
                    it.copy(
                        hasSelectedSkill = hasSelectedSkill()
                    )
                }
            }

            is ClearAll -> {
                // Clearing flags inside the update lambda is repeatable: if update retries the
                // lambda, setting false again has the same effect.
                _state.update {
                    state.value.skillItems.forEach { skill ->
                        if (skill.isSelected.value) {
                            skill.isSelected.value = false
                        }
                    }
                    it.copy(
                        selectedSkills = emptyList(),
                        isSkillSheetVisible = false,
                        isSkillSheetExpanded = false
                    )
                }

                // With selectedSkills now empty, hasCities evaluates to false, and
                // hasSelectedSkill is false because every item was cleared.
                _state.update {
                    it.copy(
                        hasCities = hasCities(),
                        hasSelectedSkill = hasSelectedSkill()
                    )
                }

                event.callback(true)
            }

            is LinkedInProfileChanged -> {
                // Remove any line break from the entered text
                val profileUrl = event.linkedInProfile.replace("\n", "")
                // The URL is stored untrimmed and only trimmed for validation, so "  url \n" is
                // stored as "  url " and validated as "url".
                _state.update {
                    it.copy(
                        linkedInProfile = profileUrl
                    )
                }

                // Validate the profile URL when it changes
                linkedInHelper(profileUrl.trim()).onEach { result ->
                    when (result) {
                        is ValidationResult.Error -> {
                            // Same handling as the initial validation: both outcomes store the
                            // result's message.
                            _state.update {
                                it.copy(
                                    linkedInProfileError = result.message
                                )
                            }
                        }

                        is ValidationResult.Success -> {
                            _state.update {
                                it.copy(
                                    linkedInProfileError = result.message
                                )
                            }
                        }
                    }
                }.launchIn(viewModelScope)

                // Uses the same validity rule as at load: a non-blank trimmed URL and no stored
                // error.
                _state.update {
                    it.copy(
                        isLinkedInProfileValid = state.value.linkedInProfile?.trim()
                            ?.isNotBlank() == true && state.value.linkedInProfileError == null
                    )
                }
            }

            is OnCompleteButtonClicked -> {
                // The request uses current state: selected skills, locations wrapped in
                // SerializablePreferredLocation, and the URL as typed. The callback runs only
                // after saveProfile returns, and it is skipped if that call throws.
                viewModelScope.launch {
                    careerProRepository.saveProfile(
                        SaveProfileRequest(
                            skills = state.value.selectedSkills,
                            preferredLocation =
                            SerializablePreferredLocation(
                                state.value.preferredLocations
                            ),
                            linkedinUrl = state.value.linkedInProfile
                        )
                    )
                    event.callback(true)
                }
            }

            is UpdateLinkedInClickedStatus -> {
                // Resets only the LinkedIn click flag; the skill flag is left as it is.
                _state.update {
                    it.copy(
                        isLinkedInClicked = false
                    )
                }

            }

            is UpdateSkillClickedStatus -> {
                // Resets only the skill click flag; the LinkedIn flag is left as it is.
                _state.update {
                    it.copy(
                        isSkillClicked = false
                    )
                }
            }

            is SaveSelectedLocation -> {
                // The event carries the selection as a JSON array of city items; an empty string
                // takes the else branch instead of being parsed.
                if (event.selectedLocation.isNotEmpty()) {
                    val locationsListJson = event.selectedLocation
                    val stateWiseLocations: List<SerializableCityItem> =
                        Gson().fromJson(
                            locationsListJson,
                            object : TypeToken<ArrayList<SerializableCityItem>>() {}.type
                        )
                    // Drops cities that lack an id, a state id or a state name, so the grouping
                    // below can rely on those values.
                    val flattenCities =
                        stateWiseLocations.filter {
                            it.id != null && it.state?.id != null && it.state?.name != null
                        }
                    // Cities are grouped by their state's (id, name) pair, giving one entry per
                    // state with its city ids. For example, two cities in state A and one in state
                    // B give two entries and a count of 3.
                    val locations: List<PreferredLocations> =
                        flattenCities.groupBy {
                            // The filter above ensures these values are non-null.
                            it.state!!.id!! to it.state.name!!
                        }.map { cityWiseLocations ->
                            PreferredLocations(
                                stateName = cityWiseLocations.key.second,
                                stateId = cityWiseLocations.key.first,
                                cities = cityWiseLocations.value.mapNotNull { cities ->
                                    cities.id
                                }.toMutableList()
                            )
                        }
                    _state.update {
                        it.copy(
                            preferredLocations = locations,
                            preferredLocationsCount = BuildYourProfileViewModel.countCities(locations)
                        )
                    }
                } else {
                    // An empty selection clears the locations and gives a count of 0.
                    _state.update {
                        it.copy(
                            preferredLocations = listOf(),
                            preferredLocationsCount = BuildYourProfileViewModel.countCities(
                                listOf()
                            )
                        )
                    }
                }


                // Recomputed after preferredLocations is written, since hasCities reads it.
                _state.update {
                    it.copy(
                        hasCities = hasCities()
                    )
                }

            }
        }

    }

    /**
     * True when any item in skillItems has isSelected set, read live from each Skill's mutable
     * state.
     */
    fun hasSelectedSkill(): Boolean {
        if (state.value.skillItems.any { it.isSelected.value }) {
            return true
        }

        return false
    }

    /**
     * Needs both at least one selected skill and at least one preferred location; null locations
     * count as none.
     */
    fun hasCities(): Boolean {
        if (state.value.selectedSkills.isNotEmpty() && state.value.preferredLocations?.isNotEmpty() == true) {
            return true
        }

        return false
    }


    companion object {
        /**
         * Adds up the sizes of each entry's cities list. For example, entries with 2 and 3 cities
         * give 5; null or empty input gives 0.
         */
        fun countCities(
            locations: List<PreferredLocations>?
        ): Int {
            var count = 0
            locations?.forEach {
                count += it.cities.size
            }
            return count
        }
    }
}
