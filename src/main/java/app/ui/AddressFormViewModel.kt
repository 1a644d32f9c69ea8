/*
 * Drives an address and profile form: every UiEvent passed to onEvent updates one field of the
 * FormState held in _uiState with copy, starts collecting a flow from one of the injected
 * services, and hands each emission to a collector object built with this view model so it can
 * write results back. Most branches then recompute isButtonEnabled from isFormValid against the
 * state as it stands at that moment. Option lists and loading flags live in Compose state objects
 * next to the flow. All collections and tasks run in viewModelScope, so they stop when the view
 * model is cleared.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.support.v4.media.session.TextFieldComposable
import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate.TaggedDelegate as AddressApiService
import app.base.UiEvent
import app.ui2.CountryData
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel
import util.characterCount
import app.enrollment.UserFlowProvider as AddressRepository
import app.enrollment.AutocompleteResult as CityItem
import app.enrollment.AuthRequests as FormValidationService
import app.enrollment.CurrentUserUseCase as UserFlowProvider
import app.enrollment.UserFlowProvider2 as UserSettingsUseCase
import app.delegate2.DelegatingHolder as CityLookupService
import app.helpers2.AddressDataSource as DobValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddressFormViewModel(
    userFlowProvider: UserFlowProvider,
    val userSettings: UserSettingsUseCase,
    val addressRepo: AddressRepository,
    val profileRepo: AddressRepository,
    val dobValidator: DobValidator,
    val addressApi: AddressApiService,
    val nameValidator: FormValidationService,
    val emailValidator: FormValidationService,
    val pinCodeValidator: FormValidationService,
    val cityLookup: CityLookupService,
    val detailsRepo: AddressRepository
) : ViewModel() {

    /**
     * The arguments are positional, so their order must match the FormState constructor; the form
     * starts with empty strings, null errors, false flags and a default country of India with code
     * "+91".
     */
    val _uiState = MutableStateFlow(
        FormState(
            "", "", "", "", CountryData("in", "+91", "India"), "", "", "", "", "", "", "", "", "", "",
            "", "", null, false, false, null, null, null, null, null, false, false, false, false, "", null
        )
    )
    /**
     * This is the same MutableStateFlow instance, not a read-only view, so readers of uiState see
     * every update made through _uiState.
     */
    val uiState = _uiState

    val _isLoading = mutableStateOf(false)
    val _isSaving = mutableStateOf(false)
    /**
     * These Compose state holders are written by the collectors that receive this view model, and
     * the screen reads them directly.
     */
    val _stateOptions = mutableStateOf(emptyList<OnBoardingDetailsModel.Item>())
    val _cityOptions = mutableStateOf(emptyList<OnBoardingDetailsModel.Item>())
    val _selectedCountry = mutableStateOf<CountryData?>(null)
    /**
     * CityChanged accepts a city only if its name equals the name of one of these entries.
     */
    val _pinCodeOptions = mutableStateOf(emptyList<CityItem>())
    val items = mutableStateOf<List<*>>(emptyList<Any?>())
    /** The running city search; a new search cancels it. */
    var citySearchJob: Job? = null

    /**
     * Observation of the user starts as soon as the view model is built and lasts as long as
     * viewModelScope.
     */
    init {
        userFlowProvider.observeUser()
            .onEach(UserDataCollector(this))
            .launchIn(viewModelScope)
    }

    /**
     * countryData is read with !!, so this throws if the state has no country. Each call starts a
     * new collection; collections from earlier calls keep running.
     */
    fun saveAddress() {
        addressApi.saveOnboarding(
            _uiState.value.countryData!!.countryPhoneCode,
            _uiState.value.countryData!!.countryShortCode,
            _uiState.value.phone
        )
            .onEach(SaveAddressResultCollector(this))
            .launchIn(viewModelScope)
    }

    /**
     * Does nothing while the pin code is empty. A value of only spaces is not empty, so it is
     * trimmed to "" and still sent. For example, " 560001 " is sent as "560001" with the country
     * code, or with "IN" when no country is set.
     */
    fun lookupPinCode() {
        val pinCode = _uiState.value.pinCode
        if (pinCode.isNotEmpty()) {
            val cleaned = pinCode.trim()
            val country = _uiState.value.countryData?.countryShortCode ?: "IN"
            pinCodeValidator.validatePinCode(country, cleaned)
                .onEach(PinCodeResultCollector(this))
                .launchIn(viewModelScope)
        }
    }

    /**
     * Name and pin code must have characterCount above zero, and email and phone must be
     * non-empty, each with a null error. DOB and city only need a null error, so an empty DOB or
     * city still counts as valid. Gender, qualification and work experience are not checked.
     */
    fun isFormValid(): Boolean {
        val s = _uiState.value
        return characterCount(s.fullName) > 0 && s.fullNameError == null &&
                s.email.isNotEmpty() && s.emailError == null &&
                s.phone.isNotEmpty() && s.phoneError == null &&
                s.dobError == null && s.cityError == null &&
                characterCount(s.pinCode) > 0 && s.pinCodeError == null
    }

    /**
     * Any event type not listed here throws NoWhenBranchMatchedException.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            // The eight collections run side by side and each writes its own part of the state, so
            // the order of their results is not fixed. Sending this event again starts a second
            // set alongside the first.
            LoadInitialData -> {
                addressRepo.getOnboardingDetails()
                    .onEach(OnboardingDetailsCollector(this))
                    .launchIn(viewModelScope)
                addressRepo.getUserDetails()
                    .onEach(UserDetailsCollector(this))
                    .launchIn(viewModelScope)
                addressRepo.getUserProfile()
                    .onEach(UserProfileCollector(this))
                    .launchIn(viewModelScope)
                addressRepo.getCountries()
                    .onEach(CountriesCollector(this))
                    .launchIn(viewModelScope)
                addressRepo.getStates()
                    .onEach(StatesCollector(this))
                    .launchIn(viewModelScope)
                addressRepo.getCities()
                    .onEach(CitiesCollector(this))
                    .launchIn(viewModelScope)
                addressRepo.getQualifications()
                    .onEach(QualificationsCollector(this))
                    .launchIn(viewModelScope)
                addressRepo.getUserLocation()
                    .onEach(UserLocationCollector(this))
                    .launchIn(viewModelScope)
            }
            is FetchLocation -> {
                viewModelScope.launch(block = FetchLocationTask(this, event.context))
            }
            is FullNameChanged -> {
                _uiState.update { it.copy(fullName = event.fullName) }
                // The stored name keeps the user's spaces, while only the trimmed text is
                // validated.
                nameValidator.validateName(event.fullName.trim())
                    .onEach(NameValidationCollector(this))
                    .launchIn(viewModelScope)
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is SelectedCountryCodeChanged -> {
                val country = event.countryData
                _selectedCountry.value = country
                _uiState.update {
                    // Any phone code not starting with "+91" marks the number as international:
                    // "+1" gives true, "+91" gives false.
                    it.copy(countryData = country, isInternationalNumber = !country.countryPhoneCode.startsWith("+91"))
                }
                // saveAddress reads countryData with !!, which is safe here only because the line
                // above has just set it.
                saveAddress()
                lookupPinCode()
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is PhoneChanged -> {
                _uiState.update {
                    it.copy(
                        countryData = event.emailPhoneInputValue.countryData ?: CountryData("in", "+91", "India"),
                        phone = event.emailPhoneInputValue.emailPhone ?: ""
                    )
                }
                saveAddress()
                lookupPinCode()
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is EmailChanged -> {
                _uiState.update { it.copy(email = event.emailPhoneInputValue.emailPhone ?: "") }
                // The email is read back from the state after the update, so an input of null is
                // validated as "".
                emailValidator.validateEmail(_uiState.value.email)
                    .onEach(EmailValidationCollector(this))
                    .launchIn(viewModelScope)
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is DobChanged -> {
                val current = _uiState.value.dob
                val dob = event.dob
                // The edit is ignored if it is unchanged, longer than eight characters, or not all
                // digits. "12031990" is accepted and "12/03/1990" is rejected. An empty string
                // passes isDigitsOnly, so clearing the field is accepted.
                if (dob != current && dob.length <= 8 && TextUtils.isDigitsOnly(dob)) {
                    _uiState.update { it.copy(dob = event.dob) }
                    dobValidator.validateDob(dob)
                        .onEach(DobValidationCollector(this))
                        .launchIn(viewModelScope)
                    _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
                }
            }
            is GenderChanged -> {
                _uiState.update { it.copy(gender = event.gender) }
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is WorkExperienceChanged -> {
                _uiState.update { it.copy(workExperience = event.workExperience.value, workExperienceLabel = event.workExperience.label) }
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is QualificationChanged -> {
                _uiState.update {
                    it.copy(qualification = event.qualification)
                }
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is SubmitClicked -> {
                val state = uiState.value
                // Only phone, email and DOB errors block submission; name, city and pin code
                // errors do not. The callback is cast unchecked, so an event carrying a different
                // type throws ClassCastException.
                if (state.phoneError == null && state.emailError == null && state.dobError == null) {
                    viewModelScope.launch(
                        block = SubmitTask(event.callback as SubmitCallback, state, this, event.context)
                    )
                }
            }
            is VerifyEmailClicked -> {
                val state = uiState.value
                // Verification starts whatever the error fields say, and it works on the state
                // snapshot taken here, not on later edits.
                viewModelScope.launch(
                    block = VerifyEmailTask(event.context, this, state, event.callback as VerificationCallback)
                )
            }
            is VerifyPhoneClicked -> {
                val state = uiState.value
                viewModelScope.launch(
                    block = VerifyPhoneTask(event.context, this, state, event.callback as VerificationCallback)
                )
            }
            is CityChanged -> {
                _uiState.update {
                    it.copy(
                        city = event.city,
                        cityError = if (event.validate && event.city.isNotEmpty()) {
                            // Matching is exact and case-sensitive: "pune" does not match an
                            // option named "Pune".
                            if (_pinCodeOptions.value.any { option -> option.name == event.city }) {
                                null
                            } else {
                                // A city missing from the options is only blamed on the user when online
                                val manager = event.context
                                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val activeNetwork = manager.activeNetwork
                                val capabilities = activeNetwork?.let { network ->
                                    manager.getNetworkCapabilities(network)
                                }
                                // Only Wi-Fi and cellular transports count as online here, so a
                                // device on any other transport, such as ethernet, gets "No
                                // Internet Connection".
                                if (capabilities != null &&
                                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                                ) {
                                    "Please select valid city"
                                } else {
                                    "No Internet Connection"
                                }
                            }
                        } else {
                            // When validation is off or the city is empty, any previous city error
                            // is cleared.
                            null
                        }
                    )
                }
                // The search runs whether or not the city passed validation, and replaces the
                // previous one.
                citySearchJob?.cancel()
                // The job is kept so that the next city change can cancel this search before its
                // results arrive.
                citySearchJob = cityLookup.searchCity(event.city)
                    .onEach(CitySearchCollector(this))
                    .launchIn(viewModelScope)
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            is PinCodeChanged -> {
                _uiState.update { it.copy(pinCode = event.pinCode) }
                // Each pin code keystroke starts a new lookup, and earlier lookups are not
                // cancelled.
                lookupPinCode()
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }
            // The backend's record fills the form again (after a phone update: its verified flag).
            is GetUserRemoteProfile -> {
                // The reload runs as a coroutine in viewModelScope, so it stops if the view model
                // is cleared.
                viewModelScope.launch { loadRemoteProfileCoroutine(event.context) }
            }
            is PermissionRequestAction -> {
                TextFieldComposable.l(event.context, false, PermissionResultHandler(this))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** The choices as the joined helpers (ApplyOnboardingDetailsLambda) read them: qualifications, work experiences. */
    val stateOptions get() = _stateOptions

    /** Tells the profile screen to go back once the profile is saved. */
    val navigateBack = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * This returns the same state object as _cityOptions, so writes to either are seen through
     * both.
     */
    val cityOptions get() = _cityOptions
}
