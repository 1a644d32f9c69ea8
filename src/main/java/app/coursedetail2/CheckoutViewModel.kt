/*
 * Holds the state of a course enquiry form and sends the enquiry or a brochure request. Every
 * field lives in one AcademicFormState held by _uiState, and each change goes through onIntent or
 * a small wrapper that calls it. Most changes also recompute isButtonEnabled through isFormValid.
 * initialize must run first: it sends ProgramNumberChanged, which starts the dropdown and field
 * loaders, and it also loads the marks and work-experience lists and the stored profile.
 * Validators for name, email, phone and city, and the pincode lookup, run as flows collected in
 * viewModelScope and write their results back into _uiState. submit sends the form's current
 * values through NewEnquiryClicked and then navigates on success or shows a snackbar on failure.
 */
package app.coursedetail2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.counselling.ui.DialogEvent
import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.AuthRequests
import app.enrollment.AutocompleteResult
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.UserSettingsUseCase
import app.helpers2.AddressDataSource
import app.network.result.Failure
import app.text.countLetters
import app.ui2.CountryData
import app.ui2.UpdateStatus
import app.user.UserRepository
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import app.content.remote.FetchAll
import app.content.remote.WishlistAuthRepository
import app.enrollment.call
import app.navigation.screens.QueryParam
import app.navigation.screens.RegSuccessScreen
import app.network.result.Success
import app.ui2.ContactType
import app.ui2.EmailPhoneInputValue
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.AcademicModel
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel
import com.dorreren.usermanagement.data.model.SnackBarData
import com.dorreren.usermanagement.data.model.User
import kotlinx.coroutines.flow.first
import com.dorreren.usermanagement.R

// ===== ViewModel =====
class CheckoutViewModel(
    profileUpdateUseCase: UserSettingsUseCase,
    signInUseCase: UserSettingsUseCase,
    private val locationRepository: AuthRequests,
    private val profileRepository: UserFlowProvider,
    private val paymentRepository: AddressDataSource,

    internal val orderRepository: UserFlowProvider2,
    private val cartRepository: UserFlowProvider,
    private val locationLookup: DelegatingHolder,
    private val shippingRepository: TaggedDelegate,
    private val pincodeRepository: AuthRequests,
    private val promoRepository: UserSettingsUseCase,
    internal val userRepository: UserRepository,
    internal val analyticsTracker: AnalyticsEvents
) : ViewModel() {

    // --- Loading & Error ---
    var isLoading: Boolean = false
        /**
         * The setter writes the plain field and also copies the value into uiState, so Compose
         * readers of uiState see the same loading flag as readers of this property.
         */
        private set(value) { field = value; _uiState.update { it.copy(isLoading = value) } }

    var error by mutableStateOf<String?>(null)
        private set

    // --- Form Data ---
    private val _uiState = MutableStateFlow(
        AcademicFormState(
            fullName = "",
            error = null,
            countryData = CountryData("in", "+91", "India"),
            updateStatus = UpdateStatus.Idle,
            email = "",
            phone = "",
            pincode = "",
            addressLineOne = "",
            addressLineTwo = "",
            emailError = null,
            phoneError = null,
            isEmailVerified = false,
            isPhoneVerified = false,
            courseDetail = null,
            qualification = "",
            subject = "",
            campaignCode = "",
            area = "",
            hearAboutUs = "",
            inputType = "",
            city = "",
            stateName = "",
            programNo = "",
            enquiryType = "",
            showOtpField = false,
            cityError = null,
            successMessage = null,
            isSubmitted = false,
            isButtonEnabled = false,
            isChecked = true,
            isEnabled = true,
            resultState = null,
        )
    )
    /**
     * This is the read-only view for the screen; each update call on _uiState replaces the whole
     * state object, which is what observers of this flow receive.
     */
    val uiState = _uiState.asStateFlow()
    /** The helpers' name for the mutable state (FlagStateUpdater, ClearQueryUpdater update it). */
    val uiStateFlow get() = _uiState

    /**
     * This stays null until a SelectedCountryCodeChanged3 arrives, even though uiState already holds a default
     * country.
     */
    private val _selectedCountry = mutableStateOf<CountryData?>(null)
    /**
     * This is a read-only view of _selectedCountry; only the SelectedCountryCodeChanged3 branch
     * writes it.
     */
    val selectedCountry: State<CountryData?> = _selectedCountry

    /** The stored user the form was last filled from (UserProfileUpdater). */
    val errorState = mutableStateOf<User?>(null)

    // --- Cascading Dropdowns ---
    var states by mutableStateOf<List<String>>(emptyList())
        private set

    /**
     * The cities list is filled by loadCities from the same repository flow that
     * loadCitySuggestions collects.
     */
    var cities by mutableStateOf<List<AutocompleteResult>>(emptyList())
        private set

    var areas by mutableStateOf<List<String>>(emptyList())
        private set

    var pincodes by mutableStateOf<List<String>>(emptyList())
        private set

    /**
     * Holds the Failure message of the last enquiry or brochure request, or null after a success;
     * nearly every intent that edits a field clears it.
     */
    var enquiryError by mutableStateOf<String?>(null)
        private set

    /**
     * This single state backs three accessors: suggestions, citySuggestions and savedAddresses. It
     * is written by loadCitySuggestions and searchCities and read by the city check in
     * MessageDialogState.
     */
    private val _citySuggestions = mutableStateOf<List<AutocompleteResult>>(emptyList())
    /** The city menu's entries (the enquiry screen's SuggestionMenu). */
    val suggestions: State<List<AutocompleteResult>> = _citySuggestions
    var citySuggestions: List<AutocompleteResult>
        get() = _citySuggestions.value
        private set(value) { _citySuggestions.value = value }
    /** The city menu's entries as ActionDispatcher (kind 2) clears them. */
    val savedAddresses get() = _citySuggestions

    /**
     * These two collectors run for the view model's whole life. Any later emission of the stored
     * name or email overwrites whatever the user has typed in that field, and then recomputes the
     * button.
     */
    init {
        profileUpdateUseCase.userName()
            .onEach { name ->
                _uiState.update { it.copy(fullName = name) }
                updateButtonState()
            }
            .launchIn(viewModelScope)
        signInUseCase.userEmail()
            .onEach { email ->
                _uiState.update { it.copy(email = email) }
                updateButtonState()
            }
            .launchIn(viewModelScope)
    }

    /**
     * This is the single place where the enable flag is derived; the validator collectors call it
     * after they write an error field.
     */
    internal fun updateButtonState() {
        _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun sendEnquiryDetails(
        fullName: String,
        email: String,
        phone: String,
        countryIsoCode: String,
        orderId: String,
        pincode: String,
        inputType: String,
        enquiryType: String,
        programNo: String,
    ) {
        // The launch runs in GlobalScope rather than viewModelScope, so the analytics call is not
        // cancelled when the view model is cleared after a successful submit.
        GlobalScope.launch {
            analyticsTracker.logEnquiry(
                fullName,
                phone,
                countryIsoCode,
                orderId,
                pincode,
                inputType,
                enquiryType,
                email,
                programNo,
            )
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun detectLocation(context: Context) {
        enquiryError = null
        val state = _uiState.value
        if (state.error == null) {
            GlobalScope.launch {
                userRepository.detectLocation(context, state)
            }
        }
    }

    fun submitEnquiry(
        fullName: String,
        orderId: String,
        countryIsoCode: String,
        email: String,
        phone: String,
        pincode: String,
        inputType: String,
        onResult: (Boolean, String?) -> Unit,
    ) {
        enquiryError = null
        val state = _uiState.value
        // A name error blocks the request silently: no coroutine starts and onResult is never
        // called.
        if (state.error == null) {
            viewModelScope.launch {
                isLoading = true
                // The state passed here is the snapshot taken before the launch, so edits made
                // while the request is in flight are not sent.
                val result = orderRepository.submitEnquiry(
                    fullName, orderId, countryIsoCode, email, phone, pincode, inputType, state
                )
                // A result that is neither Success nor Failure counts as a failure but leaves
                // enquiryError null.
                val success = result is Success<*>
                enquiryError = (result as? Failure)?.message
                isLoading = false
                if (success) {
                    sendEnquiryDetails(
                        fullName, email, phone, countryIsoCode, orderId, pincode, inputType,
                        state.enquiryType, state.programNo
                    )
                }
                // onResult runs on both outcomes, after isLoading is reset and enquiryError is
                // set. This lets the caller read enquiryError for the failure message. enquiryType
                // comes from the snapshot, so NewEnquiryClicked must store it before this method
                // runs.
                onResult(success, state.enquiryType)
            }
        }
    }

    fun downloadBrochure(
        fullName: String,
        orderId: String,
        countryIsoCode: String,
        email: String,
        phone: String,
        pincode: String,
        inputType: String,
        onResult: (Boolean, String?) -> Unit,
    ) {
        enquiryError = null
        val state = _uiState.value
        if (state.error == null) {
            viewModelScope.launch {
                isLoading = true
                // Unlike submitEnquiry, this call does not receive the form state; only the seven
                // explicit values are sent.
                val result = orderRepository.downloadBrochure(
                    fullName, orderId, countryIsoCode, email, phone, pincode, inputType
                )
                val success = result is Success<*>
                enquiryError = (result as? Failure)?.message
                isLoading = false
                if (success) {
                    sendEnquiryDetails(
                        fullName, email, phone, countryIsoCode, orderId, pincode, inputType,
                        state.enquiryType, state.programNo
                    )
                }
                onResult(success, state.enquiryType)
            }
        }
    }

    private fun loadStates() {
        // Each call adds a new collector and never cancels the one before it. If
        // ProgramNumberChanged is sent twice, two collectors write this list.
        cartRepository.states()
            .onEach { states = it }
            .launchIn(viewModelScope)
    }

    //--Load Cities---
    private fun loadCities() {
        cartRepository.cities()
            .onEach { cities = it }
            .launchIn(viewModelScope)
    }

    // --- Load Area ---
    private fun loadAreas() {
        cartRepository.areas()
            .onEach { areas = it }
            .launchIn(viewModelScope)
    }

    private fun loadPincodes() {
        cartRepository.pincodes()
            .onEach { pincodes = it }
            .launchIn(viewModelScope)
    }

    private fun loadQualification() {
        // The repository's qualification value is written straight into the form state. This
        // overwrites any choice already made by ProfileUpdateAction.
        cartRepository.qualification()
            .onEach { value -> _uiState.update { it.copy(qualification = value) } }
            .launchIn(viewModelScope)
    }

    private fun loadCitySuggestions() {
        // This collects the same cities() flow as loadCities, so the suggestions start out equal
        // to the full city list until searchCities replaces them.
        cartRepository.cities()
            .onEach { citySuggestions = it }
            .launchIn(viewModelScope)
    }

    private fun loadSubject() {
        cartRepository.subject()
            .onEach { value -> _uiState.update { it.copy(subject = value) } }
            .launchIn(viewModelScope)
    }

    private fun loadCampaignCode() {
        cartRepository.campaignCode()
            .onEach { value -> _uiState.update { it.copy(campaignCode = value) } }
            .launchIn(viewModelScope)
    }

    private fun loadHearAboutUs() {
        cartRepository.hearAboutUs()
            .onEach { value -> _uiState.update { it.copy(hearAboutUs = value) } }
            .launchIn(viewModelScope)
    }

    private fun loadInputType() {
        cartRepository.inputType()
            .onEach { value -> _uiState.update { it.copy(inputType = value) } }
            .launchIn(viewModelScope)
    }

    fun validateEmail() {
        val email = _uiState.value.email
        // The email is read when this method is called, so the caller must store the new email
        // before calling it. A Failure emission sets emailError to its message, and any other
        // emission clears it.
        pincodeRepository.emailRequest(email)
            .onEach { message ->
                _uiState.update { it.copy(emailError = (message as? Failure)?.message) }
                updateButtonState()
            }
            .launchIn(viewModelScope)
    }

    fun validatePhone() {
        val state = _uiState
        val phoneCode = state.value.countryData.phoneCode
        val isoCode = state.value.countryData.isoCode
        val phone = state.value.phone
        // Country code, ISO code and number all come from the current state, so a change of
        // country with shouldValidate set revalidates the stored number against the new country.
        shippingRepository.phoneRequest(phoneCode, isoCode, phone)
            .onEach { message ->
                _uiState.update { it.copy(phoneError = (message as? Failure)?.message) }
                updateButtonState()
            }
            .launchIn(viewModelScope)
    }

    /**
     * The button turns on only if countLetters finds at least one letter in the name and both
     * email and phone are non-empty. In addition, the name, email and phone error fields must all
     * be null, and the terms box must be checked. The same conditions apply whether or not
     * showOtpField is set. For example, "Asha" with an email, a phone and no errors gives true,
     * and unchecking the terms makes it false.
     */
    fun isFormValid(): Boolean {
        val state = _uiState
        return if (state.value.showOtpField) {
            countLetters(state.value.fullName) > 0 && state.value.error == null &&
                    state.value.email.isNotEmpty() && state.value.phone.isNotEmpty() &&
                    state.value.emailError == null && state.value.phoneError == null && state.value.isChecked
        } else {
            countLetters(state.value.fullName) > 0 && state.value.error == null &&
                    state.value.email.isNotEmpty() && state.value.phone.isNotEmpty() &&
                    state.value.emailError == null && state.value.phoneError == null && state.value.isChecked
        }
    }

    fun onIntent(intent: DialogEvent) {
        when (intent) {
            is ProgramNumberChanged -> {
                // One ProgramNumberChanged starts every dropdown and field loader. Each starts its own
                // collection in viewModelScope.
                _uiState.update { it.copy(programNo = intent.programNo) }
                // showOtpField is taken from the intent; initialize always sends false.
                _uiState.update { it.copy(showOtpField = intent.showOtpField) }
                loadSubject()
                loadCampaignCode()
                loadQualification()
                loadCitySuggestions()
                loadCities()
                loadHearAboutUs()
                loadInputType()
                loadAreas()
                loadStates()
                loadPincodes()
            }

            is FullNameChanged2 -> {
                enquiryError = null
                _uiState.update { it.copy(fullName = intent.value) }
                // The raw value is stored as typed, but only the trimmed value is validated. For
                // example, " Asha " is kept with its spaces and checked as "Asha".
                val trimmed = intent.value.trim()
                locationRepository.fullNameRequest(trimmed)
                    .onEach { message ->
                        _uiState.update { it.copy(error = (message as? Failure)?.message) }
                        updateButtonState()
                    }
                    .launchIn(viewModelScope)
                // This recompute uses the previous name error; the collector above recomputes
                // again when the new validation result arrives.
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is EmailChanged2 -> {
                enquiryError = null
                _uiState.update {
                    val value = intent.value
                    it.copy(
                        countryData = value.countryData ?: CountryData("in", "+91", "India"),
                        email = value.input ?: "",
                    )
                }
                // validateEmail must run after the update above, because it reads the email from
                // state.
                validateEmail()
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is PhoneChanged2 -> {
                enquiryError = null
                _uiState.update {
                    val value = intent.value
                    it.copy(
                        countryData = value.countryData ?: CountryData("in", "+91", "India"),
                        phone = value.input ?: "",
                    )
                }
                // validatePhone must run after the update above, because it reads both the number
                // and the country from state.
                validatePhone()
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is SelectedCountryCodeChanged3 -> {
                _selectedCountry.value = intent.countryData
                _uiState.update { it.copy(countryData = intent.countryData) }
                // Without shouldValidate, only the country changes. A phoneError from the earlier
                // country stays in place until the number is edited.
                if (intent.shouldValidate) {
                    validatePhone()
                }
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is SelectDegree -> {
                // The value is stored in the pincode field. The city is filled in later, when the
                // lookup flow emits, and that collector does not recompute the button.
                _uiState.update { it.copy(pincode = intent.value) }
                paymentRepository.pincodeRequest(intent.value)
                    .onEach { city -> _uiState.update { it.copy(city = city) } }
                    .launchIn(viewModelScope)
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is ProfileUpdateAction -> {
                enquiryError = null
                // None of the fields in this group (qualification, subject, campaign code,
                // hear-about-us and input type) are checked by isFormValid. Recomputing the button
                // here therefore cannot change it.
                _uiState.update { it.copy(qualification = intent.value) }
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is ShowDialogEvent -> {
                enquiryError = null
                _uiState.update { it.copy(subject = intent.value) }
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is ShowSuccessEvent -> {
                enquiryError = null
                _uiState.update { it.copy(campaignCode = intent.value) }
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is ShowLoadingEvent2 -> {
                enquiryError = null
                _uiState.update { it.copy(hearAboutUs = intent.value) }
            }

            is ClearTitleEvent -> {
                enquiryError = null
                _uiState.update { it.copy(inputType = intent.value) }
            }

            is SetEnabledFlag -> {
                _uiState.update { it.copy(isEnabled = intent.value) }
            }

            is MessageDialogState -> {
                enquiryError = null
                _uiState.update {
                    // A typed city that is not among the suggestions is invalid, unless the device is offline
                    val cityError = if (intent.validate && intent.city.isNotEmpty() &&
                        citySuggestions.none { suggestion -> suggestion.name == intent.city }
                    ) {
                        val context = intent.context
                        val cm =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = cm.activeNetwork
                        if (network != null) {
                            val caps = cm.getNetworkCapabilities(network)
                            // A network that exists but offers neither Wi-Fi nor cellular
                            // transport, or has no capabilities, is reported as having no
                            // internet.
                            if (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(
                                    NetworkCapabilities.TRANSPORT_CELLULAR
                                ))
                            ) "Please select valid city" else "No Internet Connection"
                        } else "No Internet Connection"
                    } else null
                    it.copy(city = intent.city, cityError = cityError)
                }
                // Every edit of the city starts a new search, and that search cancels the previous
                // one.
                searchCities(intent.city)
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is CheckedState -> {
                _uiState.update { it.copy(isChecked = intent.value) }
                _uiState.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is NewEnquiryClicked -> {
                // detectLocation reads state before enquiryType is set; both it and submitEnquiry
                // skip their work if the name has an error.
                detectLocation(intent.context)
                // enquiryType must be stored before submitEnquiry takes its snapshot, or onResult
                // and the analytics event would carry the previous type.
                _uiState.update { it.copy(enquiryType = "Enquire_now") }
                submitEnquiry(
                    fullName = intent.fullName,
                    orderId = intent.orderId,
                    countryIsoCode = intent.countryIsoCode,
                    email = intent.email,
                    phone = intent.phone,
                    pincode = intent.pincode,
                    inputType = intent.inputType,
                    onResult = intent.onResult
                )
            }

            is DownloadBrochureClicked -> {
                detectLocation(intent.context)
                // The same order applies as for an enquiry: the type "download_brochure" is stored
                // first, so the snapshot in downloadBrochure carries it.
                _uiState.update { it.copy(enquiryType = "download_brochure") }
                downloadBrochure(
                    intent.fullName, intent.orderId, intent.countryIsoCode, intent.email, intent.phone,
                    intent.pincode, intent.inputType, intent.onResult
                )
            }

            is ClearDownloadDialog -> {
                // This restores both flags to the values they have in the initial state.
                // isButtonEnabled is not recomputed here.
                _uiState.update { it.copy(isChecked = true, isEnabled = true) }
            }

            is ResultStateSetter -> {
                _uiState.update { it.copy(resultState = intent.value) }
            }

            is DobChangedField -> onDateOfBirthChange(intent.dob)
        }
    }

    /**
     * This holds the one search in progress, so that a slower, older search cannot overwrite the
     * results of a newer query.
     */
    private var citySearchJob: Job? = null

    fun searchCities(query: String) {
        citySearchJob?.cancel()
        citySearchJob = locationLookup.searchResults(query)
            .onEach { citySuggestions = it }
            .launchIn(viewModelScope)
    }

    // --- The enquiry screen (RegistrationScreen.kt): its pick lists, field handlers and submit ---

    /** The academic-marks choices (widget/ulj-widget.json) and the work-experience choices (onboarding.json). */
    /** The list ListStateCollector fills: each emission replaces it whole. */
    val itemList = mutableStateOf<List<*>>(emptyList<Any?>())
    /**
     * These option lists are filled by initialize. They stay empty if the fetch does not succeed.
     */
    val tenthOptions = mutableStateOf<List<AcademicModel.Item>>(emptyList())
    val twelfthOptions = mutableStateOf<List<AcademicModel.Item>>(emptyList())
    val graduationOptions = mutableStateOf<List<AcademicModel.Item>>(emptyList())
    val workExperienceOptions = mutableStateOf<List<OnBoardingDetailsModel.Item>>(emptyList())

    /**
     * On entry: the route's program number and query params, the form's lists, and the stored
     * user's verified flags and profile (name, number, email, date of birth).
     */
    fun initialize(context: Context, queryParams: String, programNo: String, isWorkingProfessional: Boolean) {
        // The route values are stored before the loaders start, so the form state already has
        // queryParams and the professional flag when later updates copy it.
        _uiState.update { it.copy(queryParams = queryParams, isWorkingProfessional = isWorkingProfessional) }
        onIntent(ProgramNumberChanged(programNo, false))
        // userRepository must be a WishlistAuthRepository, otherwise this cast throws
        // ClassCastException and initialize stops here.
        val repo = userRepository as WishlistAuthRepository
        viewModelScope.launch {
            // On a failed fetch all three marks lists keep their previous values.
            val marks = repo.call { FetchAll(repo)() as AcademicModel }
            if (marks is Success) {
                val m = marks.data as AcademicModel
                tenthOptions.value = m.tenthMarks
                twelfthOptions.value = m.twelfthMarks
                graduationOptions.value = m.graduationMarks
            }
            if (isWorkingProfessional) {
                // Work-experience choices are fetched only for working professionals, and only
                // after the marks request has finished.
                val details = repo.call { repo.sessionStaticJsonApi.getOnboardingDetails() as OnBoardingDetailsModel }
                if (details is Success) workExperienceOptions.value = (details.data as OnBoardingDetailsModel).workExperience
            }
        }
        // A null flag counts as unverified, because only true maps to true.
        profileRepository.isPhoneVerifiedFlow()
            .onEach { v -> _uiState.update { it.copy(isPhoneVerified = v == true) } }
            .launchIn(viewModelScope)
        profileRepository.isEmailVerifiedFlow()
            .onEach { v -> _uiState.update { it.copy(isEmailVerified = v == true) } }
            .launchIn(viewModelScope)
        // Only the first stored user is applied, once. Later profile changes do not refill the
        // form.
        viewModelScope.launch { UserProfileUpdater(this@CheckoutViewModel)(profileRepository.userFlow().first()) }
    }

    /** The view model sends no navigation events (the submit navigates), so there is nothing to collect. */
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend fun observeNavigation(navController: NavController) = Unit

    fun onFullNameChange(value: String) = onIntent(FullNameChanged2(value))
    /**
     * The current country is sent with the number, so typing a number never changes the selected
     * country.
     */
    fun onPhoneChange(value: String) =
        onIntent(PhoneChanged2(EmailPhoneInputValue(value, _uiState.value.countryData, ContactType.PHONE)))
    fun onEmailChange(value: String) =
        onIntent(EmailChanged2(EmailPhoneInputValue(value, _uiState.value.countryData, ContactType.EMAIL)))

    /** The typed date of birth, digits only (ddMMyyyy, as the picker writes it). */
    fun onDateOfBirthChange(value: String) {
        // Non-digits are dropped and at most eight digits are kept. For example, "12/03/1990"
        // becomes "12031990" with no error, "1203" gives the format error, and an empty value
        // gives no error.
        val digits = value.filter { it.isDigit() }.take(8)
        _uiState.update { it.copy(dateOfBirth = digits, dateOfBirthError = if (digits.isEmpty() || digits.length == 8) null else "Enter date as DD/MM/YYYY") }
    }

    /** The picker's date (month zero-based) as ddMMyyyy. */
    fun onDateOfBirthSelected(year: Int, month: Int, day: Int) =
        onDateOfBirthChange("%02d%02d%04d".format(day, month + 1, year))

    /**
     * These direct setters bypass onIntent, so they neither clear enquiryError nor recompute the
     * button.
     */
    fun onTenthSelected(value: String) = _uiState.update { it.copy(tenthSelection = value) }
    fun onTwelfthSelected(value: String) = _uiState.update { it.copy(twelfthSelection = value) }
    fun onGraduationSelected(value: String) = _uiState.update { it.copy(graduationSelection = value) }
    fun onWorkExperienceSelected(value: String) = _uiState.update { it.copy(workExperience = value) }
    fun onDesignationChange(value: String) = _uiState.update { it.copy(designation = value) }
    /**
     * The terms box goes through onIntent so that the button is recomputed; isChecked is part of
     * isFormValid.
     */
    fun onTermsCheckedChange(value: Boolean) = onIntent(CheckedState(value))
    fun onWhatsappCheckedChange(value: Boolean) = _uiState.update { it.copy(isWhatsappOptIn = value) }

    /**
     * The submit button: clears focus and posts the enquiry. Success opens the success screen
     * (popBackValue isEnquirySuccess); a failure shows the message in the route's snackbar.
     */
    @Suppress("UNUSED_PARAMETER")
    fun submit(
        focusManager: FocusManager, context: Context, courseBrand: String, courseName: String,
        expectedSalary: String, courseDuration: String, category: String, courseStart: String,
        coursePrice: String, onSnackBar: (Any?) -> Any?, controller: NavController,
    ) {
        // Focus is cleared first, so any field that is being edited gives up focus before the
        // values are read.
        focusManager.clearFocus()
        // The values sent come from this snapshot, not from the screen, so they are whatever the
        // intents last stored.
        val s = _uiState.value
        onIntent(NewEnquiryClicked(context, s.fullName, s.programNo, s.countryData.isoCode, s.email, s.phone, s.pincode, s.inputType) { ok, _ ->
            if (ok) {
                // Navigation happens only on success. popBackValue lets the previous screen learn
                // that the enquiry went through.
                controller.navigate(RegSuccessScreen.createRoute(
                    QueryParam("normalText", context.getString(R.string.label_enquiry_success)),
                    QueryParam("highlightedText", context.getString(R.string.label_enquiry_success_highlight)),
                    QueryParam("popBackValue", "isEnquirySuccess"),
                ))
            } else {
                // enquiryError has already been set when onResult runs, so the snackbar shows this
                // request's failure message, or an empty text if the result carried none.
                onSnackBar(SnackBarData(enquiryError ?: "", ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false))
            }
        })
    }
}
