/*
 * Runs the state and logic of a webinar or course registration form, with one MutableStateFlow of
 * MessageDialogState as the single source of truth. handleEvent turns each RegistrationEvent into
 * state updates and usually follows them with a recompute of isButtonEnabled through isFormValid.
 * Email, phone and name changes also start remote checks, which write their error fields later and
 * recompute again. City edits are checked against the autocomplete list and start a cancellable
 * search. RegisterWebinar builds a request map from the current state, sends it, reports the
 * result through a callback and logs analytics on success. Until InitValues sets webinarType, the
 * empty default selects the non-Course rules in isFormValid and launchTask.
 */
package app.webinar.ui

import app.analytics.AnalyticsEvents
import analytics.AnalyticsWrapper
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assessment.ui.AssessmentScreens
import city.CityRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse.WebinarDetailModel.QualificationCriteria
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse.WebinarDetailModel.WebinarFormField
import app.enrollment.AutocompleteResult
import enrollment.ProfileRepository
import app.enrollment.UserFlowProvider
import enrollment.WebinarRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.result.ApiResult as Result
import app.ui2.ContactType
import app.ui2.CountryData
import app.ui2.EmailPhoneInputValue
import user.UserRepository
import verification.OtpVerificationRepository

/**
 * One snapshot of the form: entered values, error messages per field (null means no error) and
 * flags. Because this is a data class, copy() is shallow, so every copy shares the same fieldList
 * object, and in-place changes to that list show up in all snapshots.
 */
data class MessageDialogState(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val countryData: CountryData? = null,
    val emailError: String? = null,
    val phoneError: String? = null,
    val isButtonEnabled: Boolean,
    val isLoading: Boolean = false,
    val webinarType: String,
    val webinarFormField: WebinarFormField? = null,
    val gender: String = "",
    val age: String,
    val city: String = "",
    val industry: String = "",
    val organisation: String = "",
    val jobTitle: String = "",
    val experience: String = "",
    val queryParams: String? = null,
    val ageError: String? = null,
    val cityError: String? = null,
    val organisationError: String? = null,
    val jobTitleError: String? = null,
    val experienceError: String? = null,
    val firstNameError: String? = null,
    val lastNameError: String? = null,
    val fieldList: SnapshotStateList<EducationCriteriaItem> = mutableStateListOf(),
    val qualificationCriteria: QualificationCriteria? = null,
    val isTCChecked: Boolean = true,
    val isWhatsappChecked: Boolean = true,
    val hideEmail: Boolean = false,
    val isEmailVerified: Boolean = false,
    val isPhoneVerified: Boolean = false,
    val isLocalProfileDataLoaded: Boolean = false,
    val isCityReadOnly: Boolean = false,
    // The options and details WebinarEventReducerA-D load, and the validity WebinarRegistrationFlow stores.
    val specializationOptions: Any? = null,
    val yearOptions: Any? = null,
    val educationOptions: Any? = null,
    val userDetails: Any? = null,
    val isFormValid: Boolean = false,
)

/**
 * One subclass for each user edit or lifecycle step; handleEvent matches on every subclass in a
 * single when.
 */
sealed class RegistrationEvent {

    data class FirstNameChanged(val firstName: String) : RegistrationEvent()
    data class LastNameChanged(val lastName: String) : RegistrationEvent()
    data class EmailChanged(val emailInputValue: EmailPhoneInputValue) : RegistrationEvent()
    data class PhoneChanged(val phoneInputValue: EmailPhoneInputValue) : RegistrationEvent()
    // With validate false, only the country is stored and no phone check runs; loadUserProfile
    // uses this before it sends its own PhoneChanged.
    data class SelectedCountryCodeChanged(val countryData: CountryData, val validate: Boolean) :
        RegistrationEvent()

    data class AgeChanged(val age: String) : RegistrationEvent()
    data class ExperienceChanged(val experience: String) : RegistrationEvent()
    data class OrganisationChanged(val organisation: String) : RegistrationEvent()
    data class JobTitleChanged(val jobTitle: String) : RegistrationEvent()
    data class GenderChanged(val gender: String) : RegistrationEvent()
    data class IndustryChanged(val industry: String) : RegistrationEvent()

    // index is used directly on fieldList, so it must be within the list's current size or the
    // access throws.
    data class FieldListChanged(val index: Int, val fieldData: String) : RegistrationEvent()
    // webinarType "Course" selects the course rules and request fields, and any other value
    // selects the professional ones; education entries in qualificationCriteria with a non-empty
    // label are appended to fieldList.
    data class InitValues(
        val webinarType: String,
        val webinarFormField: WebinarFormField? = null,
        val qualificationCriteria: QualificationCriteria? = null,
        val queryParams: String? = null,
    ) : RegistrationEvent()

    // context is used only to read connectivity when a non-empty city fails the list match; with
    // validate false, the text is stored and searched without any error.
    data class CityChanged(
        val context: Context,
        val city: String,
        val validate: Boolean = false
    ) : RegistrationEvent()

    data class TcCheckedChanged(val isChecked: Boolean) : RegistrationEvent()
    data class WhatsappCheckedChanged(val isChecked: Boolean) : RegistrationEvent()
    object LoadLocalProfileDataAction : RegistrationEvent()
    // onRegistrationCompleted gets the response and the current form field on success, and (null,
    // null) on failure.
    data class RegisterWebinar(
        val slug: String,
        val webinarId: String,
        val webinarName: String,
        val zoomAccountId: String,
        val businessVertical: String,
        val programId: String,
        val onRegistrationCompleted: (WebinarRegistrationResponse?, WebinarFormField?) -> Unit,
    ) : RegistrationEvent()
}

/**
 * Every field edit goes through handleEvent; the repositories supply remote checks, stored profile
 * values, city lists and the registration call.
 */
class RegistrationViewModel
@Inject constructor(
    private val validationRepository: ProfileRepository,
    private val phoneRepository: OtpVerificationRepository,
    private val profileRepository: ProfileRepository,
    private val cityRepository: CityRepository,
    private val dataRepository: UserFlowProvider,
    private val registrationRepository: WebinarRepository,
    val userRepository: UserRepository,
    private val webinarRepository: WebinarRepository,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel() {

    // Starts with empty names, contact details and age, and a default CountryData whose cc, cpc
    // and cn match the fallbacks that checkPhoneNumber and launchTask use when countryData is
    // null.
    private val _state = MutableStateFlow(
        MessageDialogState(
            "",
            "",
            "",
            "",
            CountryData(cc = "in", cpc = "+91", cn = "India"),
            isButtonEnabled = false,
            webinarType = "",
            webinarFormField = null,
            gender = "",
            age = "",
            queryParams = null,
        )
    )
    // Exposes the same mutable flow rather than a read-only view, so code outside this class can
    // also write the state.
    val uiState: MutableStateFlow<MessageDialogState> = _state

    // Changed only by SelectedCountryCodeChanged; phone and email events replace countryData in
    // the state without touching this value.
    private val selectedItem = mutableStateOf<CountryData?>(null)
    val selectedCountry: State<CountryData?> = selectedItem

    private val cityList = mutableStateOf<List<AutocompleteResult>>(emptyList())
    // Holds the latest city search so that the next city edit can cancel it before starting
    // another.
    private var citySearchJob: Job? = null
    // Writable: WebinarListCollector sets the list it collects.
    val cityListState: androidx.compose.runtime.MutableState<List<AutocompleteResult>> = cityList
    private val examAutoCompleteList = mutableStateOf<List<Any>>(emptyList())
    /** The industries the form offers (IndustriesCollector sets them). */
    val examOptionsState get() = examAutoCompleteList

    // Suspends until resendOtp() emits and stores its first value as isEmailVerified; first()
    // throws if the flow completes without emitting.
    internal suspend fun observeFormEnabled() {
        val formEnabled = dataRepository.resendOtp().first()
        _state.update { it.copy(isEmailVerified = formEnabled) }
    }

    // Takes the first value of loadUser() into city, with null stored as "".
    internal suspend fun observeStringValue() {
        val value = dataRepository.loadUser().first()
        _state.update { it.copy(city = value ?: "") }
    }

    // Takes the first value of fetchPendingUpdates() as isPhoneVerified.
    internal suspend fun observeBooleanFlag() {
        val value = dataRepository.fetchPendingUpdates().first()
        _state.update { it.copy(isPhoneVerified = value) }
    }

    // Reads the stored onboarding status once and passes phoneNumber, countryCode and
    // countryCodeIso, with null replaced by "", to the parser in that order.
    internal suspend fun loadUserProfile() {
        val value = dataRepository.loadOnBoardingStatus().first()
        val countryCode = value.phoneNumber ?: ""
        val countryPhoneCode = value.countryCode ?: ""
        val countryShortCode = value.countryCodeIso ?: ""
        val phoneDetails =
            AssessmentScreens.parsePhoneNumberWithRegion(
                countryCode,
                countryPhoneCode,
                countryShortCode
            )

        // A country is selected only when parsing produced a short code, and with validate false,
        // so the PhoneChanged below triggers the only phone check.
        if (phoneDetails.countryShortCode.isNotEmpty()) {
            handleEvent(
                RegistrationEvent.SelectedCountryCodeChanged(
                    CountryData(
                        cc = phoneDetails.countryShortCode,
                        cpc = phoneDetails.countryPhoneCode,
                        cn = phoneDetails.countryName
                    ), false
                )
            )
        }
        // This runs even when no short code was parsed. In that case the current countryData is
        // kept, and checkPhoneNumber sends those values.
        handleEvent(
            RegistrationEvent.PhoneChanged(
                EmailPhoneInputValue(
                    if (phoneDetails.countryShortCode.isNotEmpty()) CountryData(
                        cc = phoneDetails.countryShortCode,
                        cpc = phoneDetails.countryPhoneCode,
                        cn = phoneDetails.countryName
                    ) else _state.value.countryData ?: CountryData(cc = "in", cpc = "+91", cn = "India"),
                    ContactType.Phone,
                    phoneDetails.phoneNumber
                )
            )
        )
        // These values are written directly, not through the change events. No name validation
        // runs; isButtonEnabled is recomputed after this update.
        _state.update {
            // Names are trimmed here, while the change events store them untrimmed and trim only
            // for validation.
            it.copy(
                firstName = value.givenName?.trim() ?: "",
                lastName = value.familyName?.trim() ?: "",
                email = value.email ?: "",
                gender = value.gender ?: "",
            )
        }
        // Runs after the names and email are written, because PhoneChanged recomputed
        // isButtonEnabled before they were set.
        _state.update { it.copy(isButtonEnabled = isFormValid()) }
    }

    // Replaces cityList only with a non-empty result, so a null or empty response keeps the
    // previous list; both this flow and searchCities write cityList, and the last emission wins.
    fun loadCities() {
        webinarRepository.getCities().onEach { result ->
            if (result != null && result.data != null && result.data.data.isNotEmpty()) {
                cityList.value = result.data.data
            }
        }.launchIn(viewModelScope)
    }

    // Sends the current email; Success clears emailError, Failure stores the message, and other
    // result variants leave the state unchanged.
    fun sendVerificationCode() {
        profileRepository.emailRequest(
            email = _state.value.email
        ).onEach { result ->
            when (result) {
                is Result.Success -> {
                    // The error is written before the recompute so that isFormValid reads the new
                    // error value.
                    _state.update { it.copy(emailError = null) }
                    _state.update { it.copy(isButtonEnabled = isFormValid()) }
                }

                is Result.Failure -> {
                    _state.update { it.copy(emailError = result.message) }
                    _state.update { it.copy(isButtonEnabled = isFormValid()) }
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // Phone and country are read when the method is called, not when the response arrives; a null
    // countryData falls back to "+91" and "in".
    fun checkPhoneNumber() {
        val phone = _state.value.phone
        val cpc = _state.value.countryData?.cpc ?: "+91"
        val cc = _state.value.countryData?.cc ?: "in"
        phoneRepository.phoneOtpRequest(
            phone = phone, country = cpc, cc = cc
        ).onEach { result ->
            when (result) {
                is Result.Success -> {
                    _state.update { it.copy(phoneError = null) }
                    _state.update { it.copy(isButtonEnabled = isFormValid()) }
                }

                is Result.Failure -> {
                    _state.update { it.copy(phoneError = result.message) }
                    _state.update { it.copy(isButtonEnabled = isFormValid()) }
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    // Course registrations only require the optional fields that the webinar form enables
    internal fun isFormValid(): Boolean {
        // All checks read one captured snapshot, so updates made while the method runs do not
        // affect the result.
        val data = _state.value
        // Course rules always require trimmed first and last names, non-empty email and phone, no
        // name, email or phone errors, and the terms box. Gender, age, city, marks and experience
        // are required only when their webinarFormField flag is true, but ageError, cityError,
        // experienceError and any fieldList error block the form either way. For example, with age
        // disabled, an empty age passes, yet a "Please enter age" set earlier still fails.
        if (data.webinarType == "Course") {
            return data.firstName.trim().isNotEmpty() && data.firstNameError == null && data.lastName.trim().isNotEmpty() && data.lastNameError == null && data.email.isNotEmpty()
                    && data.phone.isNotEmpty()
                    && data.emailError == null && data.phoneError == null && !(data.webinarFormField?.gender == true && data.gender.isEmpty()) && !(data.webinarFormField?.age == true && data.age.trim()
                .isEmpty()) && data.ageError == null && !(data.webinarFormField?.city == true && data.city.isEmpty()) && data.cityError == null && !(data.webinarFormField?.eligibilityCriteria == true && data.fieldList.any { it.value.isEmpty() }) && data.fieldList.firstOrNull { it.error != null } == null && !(data.webinarFormField?.experience == true && data.experience.isEmpty()) && data.experienceError == null && data.isTCChecked
        } else {
            // Non-Course rules ignore webinarFormField. City, industry, organisation and job title
            // are always required along with the shared checks, so before InitValues, with
            // webinarType "", the form can only pass by meeting these.
            return data.firstName.trim().isNotEmpty() && data.firstNameError == null && data.lastName.trim()
                .isNotEmpty() && data.lastNameError == null && data.email.isNotEmpty() && data.phone.isNotEmpty() && data.emailError == null && data.phoneError == null && data.city.isNotEmpty() && data.cityError == null && data.industry.isNotEmpty() && data.organisation.trim()
                .isNotEmpty() && data.organisationError == null && data.jobTitle.trim()
                .isNotEmpty() && data.jobTitleError == null && data.isTCChecked
        }
    }

    /** The form's first-commit InitValues (app.webinar.ui.InitValues, as SubmitQualificationEvent sends it) as this view model's. */
    fun handleEvent(event: InitValues) = handleEvent(RegistrationEvent.InitValues(event.webinarType ?: "", event.webinarFormField, event.qualificationCriteria, event.queryParams))

    // Most branches store the new value, may start an asynchronous check, and then recompute
    // isButtonEnabled; the check recomputes again when its result arrives.
    fun handleEvent(event: RegistrationEvent) {
        when (event) {
            is RegistrationEvent.PhoneChanged -> {
                // A null input becomes "", and the input's countryData replaces the stored one
                // even when it is null.
                val phoneValue = event.phoneInputValue.emailPhone
                _state.update { it.copy(phone = phoneValue ?: "", countryData = event.phoneInputValue.countryData) }
                // Runs on every phone change, so each keystroke starts a new request.
                checkPhoneNumber()
                _state.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is RegistrationEvent.SelectedCountryCodeChanged -> {
                selectedItem.value = event.countryData
                _state.update { it.copy(countryData = event.countryData) }
                // Only a change with validate true checks the phone again against the new country.
                if (event.validate) checkPhoneNumber()
                _state.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is RegistrationEvent.EmailChanged -> {
                val emailValue = event.emailInputValue.emailPhone
                // Email input also carries a countryData, which overwrites the one set by phone or
                // country events.
                _state.update {
                    it.copy(
                        email = emailValue ?: "",
                        countryData = event.emailInputValue.countryData
                    )
                }
                // Runs on every email change, including while the address is still incomplete.
                sendVerificationCode()
                _state.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is RegistrationEvent.FirstNameChanged -> {
                _state.update { it.copy(firstName = event.firstName) }
                // Each emission from the validation flow sets firstNameError, with null meaning
                // valid, and then recomputes isButtonEnabled.
                validationRepository.validateName(event.firstName.trim(), "first name")
                    .onEach { error ->
                        _state.update { it.copy(firstNameError = error) }
                        _state.update { it.copy(isButtonEnabled = isFormValid()) }
                    }.launchIn(viewModelScope)
                // This immediate recompute still sees the previous firstNameError until the
                // validation flow emits.
                _state.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is RegistrationEvent.LastNameChanged -> {
                _state.update { it.copy(lastName = event.lastName) }
                validationRepository.validateName(event.lastName.trim(), "last name")
                    .onEach { error ->
                        _state.update { it.copy(lastNameError = error) }
                        _state.update { it.copy(isButtonEnabled = isFormValid()) }
                    }.launchIn(viewModelScope)
                _state.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is RegistrationEvent.AgeChanged -> {
                // A blank or whitespace-only age gets "Please enter age"; there is no range or
                // format check here.
                _state.update {
                    it.copy(
                        age = event.age,
                        ageError = if (event.age.trim()
                                .isEmpty()
                        ) "Please enter age" else null
                    )
                }
                _state.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is RegistrationEvent.ExperienceChanged -> {
                _state.update {
                    it.copy(
                        experience = event.experience,
                        experienceError = if (event.experience.trim()
                                .isEmpty()
                        ) "Please enter experience" else null
                    )
                }
                _state.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is RegistrationEvent.CityChanged -> {
                // Example: with validate true and "Pune" absent from cityList, Wi-Fi gives "Please
                // select valid city" and no active network gives "No Internet Connection"; with
                // validate false the error is null whatever the text.
                val error = when {
                    event.validate && event.city.isNotEmpty() -> {
                        // Matching uses exact, case-sensitive equality on name against the list
                        // held at this moment.
                        if (cityList.value.any { it.name == event.city }) null
                        else {
                            val context = event.context
                            val connectivityManager =
                                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val network = connectivityManager.activeNetwork
                            val capabilities = if (network != null) {
                                connectivityManager.getNetworkCapabilities(network)
                            } else null
                            // Only Wi-Fi and cellular transports count as connected; any other
                            // transport, or missing capabilities, counts as not connected.
                            val isConnected = capabilities?.let { caps ->
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(
                                    NetworkCapabilities.TRANSPORT_CELLULAR
                                )
                            } ?: false
                            if (isConnected) "Please select valid city" else "No Internet Connection"
                        }

                    }

                    event.validate && event.city.isEmpty() -> {
                        "Please enter city name"
                    }

                    else -> null
                }
                _state.update { it.copy(city = event.city, cityError = error) }
                // A search starts for every city edit, including empty text and validating calls.
                searchCities(event.city)
                _state.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is RegistrationEvent.InitValues -> {
                // This is the list object already in the state, so appending changes it in place,
                // and each InitValues adds to whatever entries are already there.
                val updatedFieldList = _state.value.fieldList
                event.qualificationCriteria?.education?.forEach { educationData ->
                    val label = educationData?.label
                    // Null entries and entries with a null or empty label are skipped.
                    if (!label.isNullOrEmpty()) {
                        val criteria = EducationCriteriaItem(
                            id = educationData.id,
                            label = label,
                            titleOverride = educationData.titleOverride
                        )
                        updatedFieldList.add(criteria)
                    }
                }
                _state.update {
                    it.copy(
                        webinarType = event.webinarType,
                        webinarFormField = event.webinarFormField,
                        fieldList = updatedFieldList,
                        qualificationCriteria = event.qualificationCriteria,
                        queryParams = event.queryParams
                    )
                }
                when {
                    // Only non-Course webinars load the full city list; course forms fill cityList
                    // only through searchCities.
                    event.webinarType != "Course" -> {
                        loadCities()
                    }
                }
            }

            is RegistrationEvent.FieldListChanged -> {
                // The item at index is replaced in the shared list with id, label and
                // titleOverride kept; an empty value, checked without trimming, gets "Please enter
                // your marks".
                val updatedList = _state.value.fieldList
                val oldItem = updatedList[event.index]
                updatedList[event.index] = EducationCriteriaItem(
                    id = oldItem.id,
                    label = oldItem.label,
                    value = event.fieldData,
                    titleOverride = oldItem.titleOverride,
                    error = if (event.fieldData.isEmpty()) "Please enter your marks" else null
                )
                // Passes the same list instance back, so the copy differs from the previous state
                // only if other fields changed.
                _state.update {
                    it.copy(
                        fieldList = updatedList
                    )
                }
                _state.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is RegistrationEvent.TcCheckedChanged -> {
                _state.update { it.copy(isTCChecked = event.isChecked) }
                _state.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            // The flag is set at once; the four reads then run one after another in one coroutine,
            // each waiting for its flow to emit, with loadUserProfile last so that its final
            // recompute sees the prefilled values.
            RegistrationEvent.LoadLocalProfileDataAction -> {
                _state.update { it.copy(isLocalProfileDataLoaded = true) }
                // Fill the form from the locally stored profile
                viewModelScope.launch {
                    observeFormEnabled()
                    observeStringValue()
                    observeBooleanFlag()
                    loadUserProfile()
                }
            }

            is RegistrationEvent.RegisterWebinar -> {
                // run gives unqualified access to the event's fields for the positional arguments;
                // note that the order differs from the declaration order of the event.
                event.run {
                    launchTask(
                        businessVertical,
                        webinarId,
                        zoomAccountId,
                        programId,
                        webinarName,
                        slug,
                        onRegistrationCompleted
                    )
                }

            }

            is RegistrationEvent.GenderChanged -> {
                // Gender has no error field, and only course forms with the gender flag require
                // it.
                _state.update { it.copy(gender = event.gender) }
                _state.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is RegistrationEvent.IndustryChanged -> {
                _state.update { it.copy(industry = event.industry) }
                _state.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is RegistrationEvent.OrganisationChanged -> {
                // A whitespace-only organisation sets the error, and the stored value keeps its
                // spaces until launchTask trims it.
                _state.update {
                    it.copy(
                        organisation = event.organisation,
                        organisationError = if (event.organisation.trim()
                                .isEmpty()
                        ) "Please enter organisation name" else null
                    )
                }
                _state.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is RegistrationEvent.JobTitleChanged -> {
                _state.update {
                    it.copy(
                        jobTitle = event.jobTitle,
                        jobTitleError = if (event.jobTitle.trim()
                                .isEmpty()
                        ) "Please enter job title" else null
                    )
                }
                _state.update { it.copy(isButtonEnabled = isFormValid()) }
            }

            is RegistrationEvent.WhatsappCheckedChanged -> _state.update {
                it.copy(
                    isWhatsappChecked = event.isChecked
                )
            }
        }


    }

    // The map is built from the state at the moment the coroutine runs, not when the event was
    // created.
    private fun launchTask(
        businessVertical: String,
        webinarId: String,
        zoomAccountId: String,
        programId: String,
        webinarName: String,
        slug: String,
        callBack: (WebinarRegistrationResponse?, WebinarFormField?) -> Unit
    ) {
        viewModelScope.launch {
            // Sent on every request: the trimmed names and email, the phone as entered, the
            // country values with fallbacks, fixed empty strings for several keys, and
            // businessVertical under both vertical keys.
            val map = mutableMapOf(
                "firstName" to _state.value.firstName.trim(),
                "lastName" to _state.value.lastName.trim(),
                "mobile" to (_state.value.phone),
                "email" to _state.value.email.trim(),
                "countryCode" to (_state.value.countryData?.cc ?: "in"),
                "country" to (_state.value.countryData?.cpc ?: "+91"),
                "countryName" to (_state.value.countryData?.cn ?: "India"),
                "findOutVia" to "",
                "interestedDomain" to "",
                "on_boarding_program_id" to programId,
                "type" to "",
                "businessVertical" to businessVertical,
                "webinarVertical" to businessVertical,
                "slug" to slug
            )
            // Course-only fields are taken from the age, city, marks and experience inputs;
            // occupation is always "Student".
            if (_state.value.webinarType == "Course") {
                // Only "Male" maps to "1"; any other value, including "", sends "0".
                map["gender"] = if (_state.value.gender == "Male") "1" else "0"
                map["age"] = _state.value.age.trim()
                map["currentLocation"] = _state.value.city.trim()
                map["occupation"] = "Student"
                // Marks are trimmed and joined in list order, so the values "85" and " 90 " become
                // "85,90".
                map["educationalQualification"] = _state.value.fieldList.map {
                    it.value.trim()
                }.joinToString(",")
                map["relevantExperience"] = _state.value.experience.trim()
            } else {
                // Non-Course requests send city, industry, organisation and job title; industry is
                // the one value sent without trimming.
                map["city"] = _state.value.city.trim()
                map["industry"] = _state.value.industry
                map["organisation"] = _state.value.organisation.trim()
                map["job_title"] = _state.value.jobTitle.trim()
            }

            // collectLatest cancels handling of an earlier emission when a newer one arrives, so
            // only the latest result is guaranteed a full callback.
            webinarRepository.registerWebinar(
                webinarId,
                zoomAccountId,
                businessVertical,
                map
            ).collectLatest { result ->
                when (result) {
                    is Result.Success -> {
                        // The callback runs before the analytics event, which records the webinar
                        // id and name and passes webinarType in the SHIPPING parameter.
                        callBack(result.data, _state.value.webinarFormField)
                        analyticsWrapper.logEvent(
                            AnalyticsEvents.WebinarPaidEnrollment.Cta.WebinarPaidConfirmPayment,
                            mapOf(
                                FirebaseAnalytics.Param.ITEM_ID to (webinarId),
                                FirebaseAnalytics.Param.ITEM_NAME to (webinarName),
                                FirebaseAnalytics.Param.SHIPPING to (_state.value.webinarType)
                            )
                        )
                    }

                    is Result.Failure -> {
                        // Failure reports (null, null); other result variants call neither the
                        // callback nor analytics.
                        callBack(null, null)
                    }

                    else -> {}
                }
            }
        }
    }

    // Cancelling the previous job keeps only the newest query's results; a null or empty response
    // leaves cityList as it was.
    private fun searchCities(query: String) {
        citySearchJob?.cancel()
        citySearchJob = cityRepository.getCities(query).onEach { results ->
            if (results != null && results.data != null && results.data.data.isNotEmpty()) {
                cityList.value = results.data.data
            }
        }.launchIn(viewModelScope)
    }


}
