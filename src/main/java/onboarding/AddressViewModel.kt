package onboarding

import analytics.AnalyticsWrapper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.ConfigProvider
import domain.AssessmentRepository
import domain.CountryRepository
import domain.Data
import domain.DataX
import domain.OnBoardingRepository
import domain.PreferenceStore
import domain.ProfileRepository
import domain.UserDataStore
import domain.ValidationUseCase
import events.UiEvent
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
import navigation.Navigator
import phone.PhoneNumberValidator
import places.CitySearchRepository
import repository.AuthRepository
import repository.UserRepository
import util.characterCount

class AddressViewModel(
    assessmentRepository: AssessmentRepository,
    private val locationRepository: ValidationUseCase,
    private val stateRepository: OnBoardingRepository,
    private val countryRepository: CountryRepository,
    private val resourceProvider: CitySearchRepository,
    private val locationService: PhoneNumberValidator,
    private val addressRepository: ValidationUseCase,
    private val pinCodeRepository: ValidationUseCase,
    private val preferenceStore: PreferenceStore,
    private val configProvider: ConfigProvider,
    private val cityRepository: OnBoardingRepository,
    private val districtRepository: OnBoardingRepository,
    private val profileRepository: ProfileRepository,
    private val onBoardingSource: AssessmentRepository,
    sessionRepository: OnBoardingRepository,
    private val userDataStore: UserDataStore,
    private val userRepository: UserRepository,
    private val analyticsWrapper: AnalyticsWrapper,
    private val countryListRepository: OnBoardingRepository,
    private val authRepository: AuthRepository
) :
    ViewModel() {
    private val _uiState = MutableStateFlow(createInitialUiState())
    val uiStateFlow = _uiState.asStateFlow()

    private val _selectedCountry = mutableStateOf<CountryData?>(null)
    val selectedCountry = _selectedCountry

    val countryListViewModel = mutableStateOf<List<CountryData?>>(emptyList())
    val stateListDataViewModel = mutableStateOf<List<Data>>(emptyList())

    // Cleared whenever the user edits a field
    val errorMessage = mutableStateOf<String?>(null)
    val cityListDataViewModel = mutableStateOf<List<DataX>>(emptyList())

    private fun fetchLocations() {
        // Falls back to India's codes when no country is set. The pin lookup below uses "IN" in
        // upper case.
        val phoneCode = _uiState.value.countryData?.countryPhoneCode ?: "+91"
        val shortCode = _uiState.value.countryData?.countryShortCode ?: "in"
        val rawPhone = _uiState.value.phone
        // Each call starts another collector in viewModelScope, and it ends when the ViewModel is
        // cleared.
        locationService.validatePhoneNumber(phoneCode, shortCode, rawPhone)
            .onEach { error -> _uiState.update { it.copy(phoneError = error) } }
            .launchIn(viewModelScope)
    }


    init {
        assessmentRepository.fetchCountryList()
            .onEach { countries -> countryListViewModel.value = countries }
            .launchIn(viewModelScope)

        sessionRepository.observeStates()
            .onEach { states -> stateListDataViewModel.value = states }
            .launchIn(viewModelScope)

        sessionRepository.fetchSavedCountry()
            .onEach { country ->
                if (country != null) {
                    _uiState.update { it.copy(countryData = country) }
                }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            userRepository.refreshUserDetails()
        }
    }

    private fun fetchLocationBasedOnAddress() {
        val pin = _uiState.value.pinCode
        // An empty pin starts no lookup, so pinCodeError keeps its last value.
        if (pin.isNotEmpty()) {
            val code = pin.trim()
            pinCodeRepository.getPinCodeDetails(_uiState.value.countryData?.countryShortCode ?: "IN", code)
                .onEach { error -> _uiState.update { it.copy(pinCodeError = error) } }
                .launchIn(viewModelScope)
        }
    }

    /* -------------------- Event handling -------------------- */
    fun handleEvent(event: UiEvent) {
        when (event) {
            is UserNameUpdated -> {
                _uiState.update {
                    it.copy(
                        countryData = event.data,
                        loadState = event.loadState,
                        email = if (event.loadState == EmailLogin) event.firstName else "",
                        phone = if (event.loadState == PhoneLogin) event.firstName else ""
                    )
                }
            }
            is FullNameChanged -> {
                errorMessage.value = null
                _uiState.update { it.copy(fullName = event.data) }
                locationRepository.validateName(event.data.trim())
                    .onEach { error -> _uiState.update { it.copy(fullNameError = error) } }
                    .launchIn(viewModelScope)
                // Runs after the field update because isFormValid reads _uiState.value.
                _uiState.update { it.copy(isContinueEnabled = isFormValid()) }
            }
            is EmailChanged -> {
                errorMessage.value = null
                _uiState.update { it.copy(email = event.data.email ?: "") }
                addressRepository.validateEmail(_uiState.value.email)
                    .onEach { error -> _uiState.update { it.copy(emailError = error) } }
                    .launchIn(viewModelScope)
                _uiState.update { it.copy(isContinueEnabled = isFormValid()) }
            }
            is PhoneChanged -> {
                errorMessage.value = null
                val data = event.data
                _uiState.update { it.copy(countryData = data.countryData, phone = data.phoneNumber ?: "") }
                fetchLocations()
                fetchLocationBasedOnAddress()
                _uiState.update { it.copy(isContinueEnabled = isFormValid()) }
            }
            is SelectedCountryCodeChanged -> {
                // The country is also kept in _selectedCountry. PhoneChanged updates only the UI
                // state.
                _selectedCountry.value = event.data
                _uiState.update { it.copy(countryData = event.data) }
                fetchLocations()
                fetchLocationBasedOnAddress()
                _uiState.update { it.copy(isContinueEnabled = isFormValid()) }
            }
            is QualificationChanged -> {
                errorMessage.value = null
                _uiState.update { it.copy(qualification = event.data) }
                _uiState.update { it.copy(isContinueEnabled = isFormValid()) }
            }
            is WorkExperienceChanged -> {
                errorMessage.value = null
                _uiState.update { it.copy(workExperience = event.data.value, workExperienceLabel = event.data.label) }
                _uiState.update { it.copy(isContinueEnabled = isFormValid()) }
            }
            is ContinueClicked -> {
                errorMessage.value = null
                val current = _uiState.value
                // Only fullNameError is checked before saving. The snapshot taken above is what
                // gets saved, not edits made while the save runs.
                if (current.fullNameError == null) {
                    // Throws ClassCastException when the event carries a navigator of another
                    // type.
                    val navigator = event.navigator as Navigator
                    val context = event.context
                    viewModelScope.launch {
                        // If saveOnBoardingDetails throws, the coroutine stops here: the loading
                        // flag stays set and navigateNext is not called. Navigation only follows a
                        // completed save.
                        _uiState.update { it.copy(isContinueBtnLoading = true) }
                        userRepository.saveOnBoardingDetails(context, current)
                        _uiState.update { it.copy(isContinueBtnLoading = false) }
                        navigator.navigateNext()
                    }
                }
            }
            is CityChanged -> {
                errorMessage.value = null
                val newValue = event.data
                // Validity is checked only on a forced call with non-empty text, and then against
                // the city list from the previous search, since the new search starts below.
                // Typing "Pune" without force never sets cityError.
                val isValid = if (!event.isForceCall || newValue.isEmpty()) true else cityListDataViewModel.value.any { it.dCName == newValue }
                _uiState.update { it.copy(city = newValue, cityError = if (!isValid) "Please select valid city" else null) }

                resourceProvider.searchCities(newValue)
                    .onEach { cities -> cityListDataViewModel.value = cities }
                    .launchIn(viewModelScope)
                _uiState.update { it.copy(isContinueEnabled = isFormValid()) }
            }
            is PinCodeChanged -> {
                errorMessage.value = null
                _uiState.update { it.copy(pinCode = event.data) }
                fetchLocationBasedOnAddress()
                _uiState.update { it.copy(isContinueEnabled = isFormValid()) }
            }
            is TrackPageVisit -> {
                if (!_uiState.value.isPageVisited) {
                    // The flag is set before the analytics call is launched, so a page view is
                    // sent at most once per ViewModel even if the event repeats quickly.
                    _uiState.update { it.copy(isPageVisited = true) }
                    viewModelScope.launch {
                        analyticsWrapper.onBoardingPageView(event.data)
                    }
                }
            }
            is CheckUserLoggedIn -> {
                viewModelScope.launch {
                    authRepository.checkUserLoggedIn(event)
                }
            }
            is FetchLocation -> {
                viewModelScope.launch {
                    userDataStore.fetchLocation(event)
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
        // Arguments are positional, so their order must match the OnBoardingDetailsUiState
        // constructor.
        return OnBoardingDetailsUiState(
            "", "", null, CountryData(countryCode, countryPhoneCode, countryName), NoLogin,
            "", "", null, null, "", "", "", "", "", "", "", null, "", null, null,
            false, false, false
        )
    }

    private fun isFormValid(): Boolean {
        val state = _uiState.value
        val address = state.address
        // && binds tighter than ||, so the address passes with a non-blank address, or with no
        // address but a non-empty pin whose lookup gave no error, e.g. pin "560001" with
        // pinCodeError null.
        val isAddressValid = address != null && !address.isBlank() ||
                state.pinCode.isNotEmpty() && state.pinCodeError == null
        // Qualification is not required for the Continue flag.
        return characterCount(state.fullName) > 0 && state.fullNameError == null &&
                state.email.isNotEmpty() && state.emailError == null &&
                state.phone.isNotEmpty() && state.phoneError == null &&
                state.workExperience.isNotEmpty() &&
                characterCount(state.city) > 0 && state.cityError == null &&
                isAddressValid
    }
}
