/*
 * Keeps the onboarding form's state in one StateFlow and turns UI events into state changes,
 * validation calls and submit or analytics work. The init block starts collections for the country
 * list, the state list, the onboarding options and the saved country, each feeding Compose state.
 * Field events update the form, then start repository flows whose results are applied by separate
 * handler objects that receive this ViewModel. Most edits then recompute isButtonEnabled from the
 * current state. All coroutines run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package onboarding

import app.ui.getOnboardingDetails

import analytics.AnalyticsWrapper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.ConfigProvider
import domain.AssessmentRepository
import domain.CountryRepository
import com.dorreren.usermanagement.data.model.response.StateResponse
import app.enrollment.AutocompleteResult
import domain.OnBoardingRepository
import domain.PreferenceStore
import domain.ProfileRepository
import domain.UserDataStore
import domain.ValidationUseCase
import app.platform.Platform as UiEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui2.CountryData
import model.EmailLogin
import model.NoLogin
import model.PhoneLogin
import phone.PhoneNumberValidator
import places.CitySearchRepository
import repository.AuthRepository
import repository.UserRepository
import util.characterCount

class AddressViewModel(
    assessmentRepository: AssessmentRepository,
    private val locationRepository: ValidationUseCase,
    internal val stateRepository: OnBoardingRepository,
    internal val countryRepository: CountryRepository,
    private val resourceProvider: CitySearchRepository,
    private val locationService: PhoneNumberValidator,
    private val addressRepository: ValidationUseCase,
    private val pinCodeRepository: ValidationUseCase,
    internal val preferenceStore: PreferenceStore,
    internal val configProvider: ConfigProvider,
    internal val cityRepository: OnBoardingRepository,
    internal val districtRepository: OnBoardingRepository,
    internal val profileRepository: ProfileRepository,
    internal val onBoardingSource: AssessmentRepository,
    sessionRepository: OnBoardingRepository,
    internal val userDataStore: UserDataStore,
    internal val userRepository: UserRepository,
    private val analyticsWrapper: AnalyticsWrapper,
    internal val countryListRepository: OnBoardingRepository,
    internal val authRepository: AuthRepository
) :
    ViewModel() {
    /**
     * Starts from createInitialUiState, so the form begins with India as its country and no login
     * type.
     */
    internal val _uiState = MutableStateFlow(createInitialUiState())
    val uiStateFlow = _uiState.asStateFlow()

    /** The mutable form state, as the result handlers (ApplyEventStateAction ...) update it. */
    internal val uiState get() = _uiState

    /**
     * Written only by SelectedCountryCodeChanged, so it can differ from uiState.countryData after
     * other events change the country.
     */
    private val _selectedCountry = mutableStateOf<CountryData?>(null)
    val selectedCountry = _selectedCountry

    val countryListViewModel = mutableStateOf<List<CountryData?>>(emptyList())
    val stateListDataViewModel = mutableStateOf<List<StateResponse.Item>>(emptyList())

    // Cleared whenever the user edits a field
    val errorMessage = mutableStateOf<String?>(null)
    /**
     * The latest city autocomplete results; CityChanged checks the typed city against their
     * address values.
     */
    val cityListDataViewModel = mutableStateOf<List<AutocompleteResult>>(emptyList())
    /**
     * Cancelled before each new search, so results from an older query cannot replace those of the
     * newest.
     */
    private var citySearchJob: Job? = null

    /** The submit's failure message (OnboardingEventHandler) is the same state as errorMessage. */
    internal val errorState get() = errorMessage

    /** The options of onboarding.json (QualificationSyncAction): qualifications and work experiences. */
    val countryOptions = mutableStateOf<List<*>>(emptyList<Any?>())
    val stateOptions = mutableStateOf<List<*>>(emptyList<Any?>())
    /** The city options ListStateCollector fills. */
    val cityOptions = mutableStateOf<List<*>>(emptyList<Any?>())

    /**
     * These internal getters let the handler classes that receive this ViewModel reach its private
     * dependencies.
     */
    internal val analytics get() = analyticsWrapper

    /** The user-settings use case the submit saves the audience with (one class with CurrentUserUseCase). */
    internal val preferences get() = onBoardingSource

    /**
     * Uses "+91" and "in" when no country is set; each call starts a new collection that is not
     * cancelled by the next call.
     */
    private fun fetchLocations() {
        val phoneCode = _uiState.value.countryData?.countryPhoneCode ?: "+91"
        val shortCode = _uiState.value.countryData?.countryShortCode ?: "in"
        val rawPhone = _uiState.value.phone
        locationService.createPhoneRequest(phoneCode, shortCode, rawPhone)
            .onEach(ApplyEventErrorAction(this))
            .launchIn(viewModelScope)
    }


    /**
     * The four collections and the profile refresh all start at once, so their results can arrive
     * in any order.
     */
    init {
        assessmentRepository.fetchCountryList()
            .onEach { countries -> countryListViewModel.value = countries }
            .launchIn(viewModelScope)

        profileRepository.getStateList()
            .onEach { states -> stateListDataViewModel.value = states.items }
            .launchIn(viewModelScope)

        // The qualification and work-experience choices (onboarding.json) the two dropdowns show.
        stateRepository.getOnboardingDetails().onEach(QualificationSyncAction(this)).launchIn(viewModelScope)

        // A null saved country leaves the India default in place.
        sessionRepository.fetchSavedCountry()
            .onEach { country ->
                if (country != null) {
                    _uiState.update { it.copy(countryData = country) }
                }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            userRepository.refreshUserProfileAsync()
        }
    }

    /**
     * Sends nothing for an empty pin code; only the request gets the trimmed code, while the state
     * keeps what was typed, and the short code falls back to "IN".
     */
    private fun fetchLocationBasedOnAddress() {
        val pin = _uiState.value.pinCode
        if (pin.isNotEmpty()) {
            val code = pin.trim()
            pinCodeRepository.getPinCodeDetails(_uiState.value.countryData?.countryShortCode ?: "IN", code)
                .onEach { StateEventHandler(it, this).run() }
                .launchIn(viewModelScope)
        }
    }

    /* -------------------- Event handling -------------------- */
    fun handleEvent(event: UiEvent) {
        // Most field events clear errorMessage first and end by recomputing isButtonEnabled.
        when (event) {
            is UserNameUpdated -> {
                _uiState.update {
                    it.copy(
                        countryData = event.countryData,
                        inputType = event.inputType,
                        email = if (event.inputType == EmailLogin) event.emailPhone else "",
                        phone = if (event.inputType == PhoneLogin) event.emailPhone else ""
                    )
                }
            }
            is FullNameChanged -> {
                errorMessage.value = null
                _uiState.update { it.copy(fullName = event.fullName) }
                // The name is trimmed for the check but stored as typed.
                locationRepository.fullNameRequest(event.fullName.trim())
                    .onEach { ErrorStateUpdater(it, this).run() }
                    .launchIn(viewModelScope)
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is EmailChanged -> {
                errorMessage.value = null
                _uiState.update { it.copy(email = event.emailInputValue.emailPhone ?: "") }
                addressRepository.emailRequest(_uiState.value.email)
                    .onEach(ApplyEventStateAction(this))
                    .launchIn(viewModelScope)
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is PhoneChanged -> {
                errorMessage.value = null
                val data = event.phoneInputValue
                // A phone event can also change the country, so both the phone lookup and the pin
                // code lookup run again.
                _uiState.update { it.copy(countryData = data.countryData, phone = data.emailPhone ?: "") }
                fetchLocations()
                fetchLocationBasedOnAddress()
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is SelectedCountryCodeChanged -> {
                // Changing the country repeats both lookups, since each request includes a country
                // code.
                _selectedCountry.value = event.countryData
                _uiState.update { it.copy(countryData = event.countryData) }
                fetchLocations()
                fetchLocationBasedOnAddress()
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is QualificationChanged -> {
                errorMessage.value = null
                _uiState.update { it.copy(qualification = event.qualification) }
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is WorkExperienceChanged -> {
                errorMessage.value = null
                _uiState.update { it.copy(workExperience = event.workExperience.value, workExperienceLabel = event.workExperience.label) }
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is ContinueClicked -> {
                errorMessage.value = null
                val current = _uiState.value
                // Only fullNameError is checked before the submit starts; the other fields are not
                // checked again here.
                if (current.fullNameError == null) {
                    // Throws ClassCastException when the event carries a callback of another
                    // type (the screen hands a LambdaHandler of kind 5 over its navigator).
                    val onDone = event.callback as LambdaHandler
                    val context = event.context
                    // The submit (OnboardingSubmitAction) posts the details to updateuser; its
                    // result handler sets the loading flag and tells onDone how it went.
                    viewModelScope.launch(block = OnboardingSubmitAction(context, current, this, onDone))
                }
            }
            is CityChanged -> {
                errorMessage.value = null
                val newValue = event.city
                // With validate true, "Pune" is valid only if a current result's address equals it
                // exactly, so "Pune, MH" does not match; an empty value, or validate false, counts
                // as valid. The check uses results from the previous search, since the new one
                // starts below.
                val isValid = if (!event.validate || newValue.isEmpty()) true else cityListDataViewModel.value.any { it.address == newValue }
                _uiState.update { it.copy(city = newValue, cityError = if (!isValid) "Please select valid city" else null) }

                citySearchJob?.cancel()
                citySearchJob = resourceProvider.searchCities(newValue)
                    .onEach { cities -> cityListDataViewModel.value = cities }
                    .launchIn(viewModelScope)
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is PinCodeChanged -> {
                errorMessage.value = null
                _uiState.update { it.copy(pinCode = event.pinCode) }
                fetchLocationBasedOnAddress()
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is TrackPageVisit -> {
                // Keeps the page-visit analytics to once per ViewModel instance.
                if (!_uiState.value.isPageVisited) {
                    _uiState.update { it.copy(isPageVisited = true) }
                    viewModelScope.launch {
                        RegistrationAnalyticsLogger(this@AddressViewModel, event.context).run()
                    }
                }
            }
            is CheckUserLoggedIn -> {
                viewModelScope.launch {
                    BooleanCallbackRunner(event, this@AddressViewModel).run()
                }
            }
            is FetchLocation -> {
                viewModelScope.launch {
                    NavigationCollector(event, this@AddressViewModel).run(this)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /* -------------------- Helper functions -------------------- */
    private fun createInitialUiState(): OnBoardingDetailsUiState {
        val countryCode = "in"
        val countryPhoneCode = "+91"
        val countryName = "India"
        // The arguments are positional, so their order must match the OnBoardingDetailsUiState
        // constructor.
        return OnBoardingDetailsUiState(
            "", "", null, CountryData(countryCode, countryPhoneCode, countryName), NoLogin,
            "", "", null, null, "", "", "", "", "", "", "", null, "", null, null,
            false, false, false
        )
    }

    /**
     * Example: with every other field filled and free of errors, pinCode "560001" with no
     * pinCodeError makes the form valid, while an empty pinCode makes it invalid.
     */
    internal fun isFormValid(): Boolean {
        val state = _uiState.value
        // The form state holds no address field, so the pin code alone decides.
        val address: String? = null
        val isAddressValid = address != null && !address.isBlank() ||
                state.pinCode.isNotEmpty() && state.pinCodeError == null
        // The name and city must have at least one character by characterCount, and email, phone
        // and workExperience must be non-empty.
        return characterCount(state.fullName) > 0 && state.fullNameError == null &&
                state.email.isNotEmpty() && state.emailError == null &&
                state.phone.isNotEmpty() && state.phoneError == null &&
                state.workExperience.isNotEmpty() &&
                characterCount(state.city) > 0 && state.cityError == null &&
                isAddressValid
    }
}
