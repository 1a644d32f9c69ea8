/*
 * Backs a profile form that is filled in before enrolling in an assessment, a resume builder or a
 * counselling session. onEvent picks a branch by the event's type. Load events start collectors
 * that fill the choice lists and form fields. Field events write _uiState and then set
 * isButtonEnabled from isFormValid. The three enroll events each take one snapshot of the form,
 * send a request built from it, and separately send a profile update built from the same snapshot.
 * The Compose-state lists feed the derived option lists the dropdowns read, and cityItems is also
 * the list a typed city is checked against.
 */
package app.assessment

import app.R
import app.analytics.AnalyticsEvents
import app.enrollment.CounsellingUseCase
import app.enrollment.CourseItemState
import app.enrollment.DispatcherProvider
import app.enrollment.UserFlowProvider
import app.enrollment.UserSettingsUseCase
import app.events.TextChanged
import app.helpers2.AddressDataSource
import app.helpers2.ApiService
import app.helpers2.ConstraintLinker
import app.delegate2.DelegatingHolder
import app.support.AppHelpers
import app.user.UserRepository
import com.dorreren.usermanagement.data.model.QualificationWithoutGrad
import com.dorreren.usermanagement.data.model.UpdateUser
import com.dorreren.usermanagement.data.model.User
import com.dorreren.usermanagement.data.model.UpdateUserEnrollAssessment
import com.dorreren.usermanagement.data.model.request.EnrollAssessmentRequest
import com.dorreren.usermanagement.data.model.request.EnrollResumeBuilderRequest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * ViewModel responsible for:
 * - Handling UI events
 * - Managing assessment/resume/profile state
 * - Validating form input
 * - Coordinating API calls
 */
class CounsellingViewModel(
    private val enrollmentUseCase: UserFlowProvider,
    settingsUseCase: UserSettingsUseCase,
    private val assessmentRepository: ApiService,
    private val resumeBuilderRepository: ConstraintLinker,
    private val courseRepository: AddressDataSource,
    internal val assessmentUseCase: CounsellingUseCase,
    private val resultRepository: AddressDataSource,
    private val otpRepository: DelegatingHolder,
    pendingUpdatesSettings: UserSettingsUseCase,
    private val userUseCase: UserFlowProvider,
    internal val dispatcherProvider: DispatcherProvider,
    val userRepository: UserRepository,
    val analyticsWrapper: AnalyticsEvents,
) : ViewModel() {

    // ==================== UI State ====================

    var isLoading by mutableStateOf(false)

    /**
     * Latest onboarding status, written by the init collector and again by each load event.
     */
    private val actionMutable = mutableStateOf<Any?>(null)

    private val _uiState = MutableStateFlow(PlatformFormUIState())
    /**
     * uiStateFlow and uiState both return _uiState itself, so a write through either name changes
     * the one form state.
     */
    val uiStateFlow: MutableStateFlow<PlatformFormUIState> get() = _uiState

    /** The form state as the field-update callbacks write it. */
    val uiState: MutableStateFlow<PlatformFormUIState> get() = _uiState

    /** The signed-in user whose details fill the form (UserDataUpdateLambda stores it). */
    val userState = MutableStateFlow<User?>(null)

    /** The failure text; the screen's callbacks read it under this name. */
    @JvmField
    val pendingAction = mutableStateOf<String?>(null)

    /**
     * Delegates to pendingAction, so setting errorMessage to null clears the text the screen reads
     * under that name; outside this class only pendingAction can write it.
     */
    var errorMessage by pendingAction
        private set

    // ==================== Dashboard / Profile Data ====================

    var skillItems by mutableStateOf<List<CourseItemState>>(emptyList())

    var educationItems by mutableStateOf<List<CourseItemState>>(emptyList())

    var experienceItems by mutableStateOf<List<CourseItemState>>(emptyList())

    var certificateItems by mutableStateOf<List<CourseItemState>>(emptyList())

    /** Known cities; an entered city is checked against this list. */
    var cityItems by mutableStateOf<List<CourseItemState>>(emptyList())
        private set

    /**
     * Collector of the latest city search; null until the first CityChanged.
     */
    private var citySearchJob: Job? = null

    // The choice lists as the form's dropdowns (their labels, by position) and the city menu read them (State).
    val tenthOptions: State<List<String>> = derivedStateOf { skillItems.map { it.name } }
    /**
     * tenthOptions reads skillItems, twelfthOptions reads educationItems, qualificationOptions
     * reads certificateItems and workExperienceOptions reads experienceItems. Each recomputes only
     * when its list is reassigned, because derivedStateOf tracks the snapshot state it reads.
     */
    val twelfthOptions: State<List<String>> = derivedStateOf { educationItems.map { it.name } }
    val qualificationOptions: State<List<String>> = derivedStateOf { certificateItems.map { it.name } }
    val workExperienceOptions: State<List<String>> = derivedStateOf { experienceItems.map { it.name } }
    /**
     * Passes cityItems through unchanged, so the menu follows both the full city load and each
     * search result.
     */
    val menuItems: State<List<CourseItemState>> = derivedStateOf { cityItems }

    // ==================== Initialization ====================

    init {
        // The three init collectors live as long as viewModelScope: the loading flag, the form's
        // email and the onboarding status.
        settingsUseCase.loadFlow()
            .onEach { isLoading = it }
            .launchIn(viewModelScope)

        // The email field is written only by this collector; no event in onEvent changes it.
        pendingUpdatesSettings.loadPendingUpdates()
            .onEach { email -> _uiState.update { it.copy(email = email) } }
            .launchIn(viewModelScope)

        enrollmentUseCase.loadOnBoardingStatus()
            .onEach { actionMutable.value = it }
            .launchIn(viewModelScope)
    }

    // ==================== Validation ====================

    val isFormValid: Boolean
        get() {
            // One read, so all checks see the same snapshot.
            val state = _uiState.value

            // True only when every required text is non-empty and neither error is set; phone,
            // email and the dob text itself are not checked. Example: all fields filled but
            // dobError is set, so the result is false.
            return state.name.isNotEmpty() &&
                    state.guid.isNotEmpty() &&
                    state.tenth.isNotEmpty() &&
                    state.twelfth.isNotEmpty() &&
                    state.qualification.isNotEmpty() &&
                    state.workExperience.isNotEmpty() &&
                    state.city.isNotEmpty() &&
                    state.dobError == null &&
                    state.cityError == null
        }

    /**
     * Callers run this after a field write, so the button follows the values just stored.
     */
    private fun refreshButtonState() {
        _uiState.update { state ->
            state.copy(
                isButtonEnabled = isFormValid
            )
        }
    }

    /** refreshButtonState under the name the field-update callbacks call. */
    fun updateSubmitEnabled() = refreshButtonState()

    companion object {
        // Same call for callers that hold the view model rather than being inside it.
        fun updateSubmitEnabled(viewModel: CounsellingViewModel) = viewModel.updateSubmitEnabled()
    }

    // ==================== Event Handling ====================

    @OptIn(DelicateCoroutinesApi::class)
    fun onEvent(event: TextChanged) {

        // Branches with network work only start collectors and return; their results reach the
        // state later, on viewModelScope.
        when (event) {

            is LoadDataEvent, is GetUserProfileDataAction -> {

                // LoadDataEvent and GetUserProfileDataAction run the same loads, and each event
                // starts fresh collectors that keep running in viewModelScope.
                enrollmentUseCase.loadSkills()
                    .onEach { skillItems = it }
                    .launchIn(viewModelScope)

                enrollmentUseCase.loadEducation()
                    .onEach { educationItems = it }
                    .launchIn(viewModelScope)

                enrollmentUseCase.loadExperience()
                    .onEach { experienceItems = it }
                    .launchIn(viewModelScope)

                enrollmentUseCase.loadCertificates()
                    .onEach { certificateItems = it }
                    .launchIn(viewModelScope)

                enrollmentUseCase.loadCities()
                    .onEach { cityItems = it }
                    .launchIn(viewModelScope)

                enrollmentUseCase.loadUserProfile()
                    .onEach { name -> _uiState.update { it.copy(name = name) } }
                    .launchIn(viewModelScope)

                enrollmentUseCase.loadMobileNumber()
                    .onEach { phone -> _uiState.update { it.copy(phone = phone) } }
                    .launchIn(viewModelScope)

                // The guid isn't written here; each emission goes to UpdateHomeTitle with this
                // view model.
                enrollmentUseCase.loadGuid()
                    .onEach { UpdateHomeTitle(this@CounsellingViewModel)(it) }
                    .launchIn(viewModelScope)

                enrollmentUseCase.loadOnBoardingStatus()
                    .onEach { actionMutable.value = it }
                    .launchIn(viewModelScope)
            }

            is SetQueryParamsEvent -> {

                _uiState.update {
                    it.copy(queryParams = event.queryParams)
                }
            }

            is CityChanged -> {

                // Each field edit clears the last failure text.
                errorMessage = null

                val enteredCity = event.city

                // An error is set only when validation is requested, the text is non-empty and no
                // known city has exactly this name. Example: cityItems holds "Pune"; "pune" with
                // validate true gets an error, and an empty entry never does.
                val cityError = if (
                    event.validate &&
                    enteredCity.isNotEmpty() &&
                    cityItems.none { it.name == enteredCity }
                ) {

                    // When isNetworkAvailable finds no Wi-Fi or cellular transport, the offline
                    // text replaces the invalid-address string.
                    if (
                        isNetworkAvailable(event.context)
                    ) {

                        event.context.getString(
                            R.string.invalid_address
                        )

                    } else {

                        "No Internet Connection"
                    }

                } else {

                    null
                }

                // The typed city is stored even when it fails the check, together with its error.
                _uiState.update {
                    it.copy(
                        city = enteredCity,
                        cityError = cityError
                    )
                }

                // Search results replace cityItems, which the next CityChanged is checked against.
                // Each call stops the previous search's collector before starting a new one.
                citySearchJob?.cancel()
                // Starts a search for every entered text, including an empty one.
                citySearchJob = otpRepository.searchCities(enteredCity)
                    .onEach { cityItems = it }
                    .launchIn(viewModelScope)

                // The check above used cityItems as they were before this search, and search
                // results arriving later don't re-run it.
                _uiState.update { state ->
                    state.copy(
                        isButtonEnabled = isFormValid
                    )
                }
            }

            is DobChanged -> {

                // The dob is stored before validation so the field shows what was typed.
                _uiState.update {
                    it.copy(dob = event.dob)
                }

                // Validation reports later, so the error and the button are set again inside the
                // collector; each change starts another collector.
                resultRepository.validateDob(event.dob)
                    .onEach { error ->
                        _uiState.update { it.copy(dobError = error) }
                        refreshButtonState()
                    }
                    .launchIn(viewModelScope)

                // Until validateDob emits, this recompute still sees the previous dobError.
                _uiState.update { state ->
                    state.copy(
                        isButtonEnabled = isFormValid
                    )
                }
            }

            is TenthPercentageChanged -> {

                // This branch and the next three follow one pattern: clear the failure text, store
                // the chosen value, then recompute the button.
                errorMessage = null

                _uiState.update {
                    it.copy(tenth = event.tenth)
                }

                _uiState.update { state ->
                    state.copy(
                        isButtonEnabled = isFormValid
                    )
                }
            }

            is TwelfthPercentageChanged -> {

                errorMessage = null

                _uiState.update {
                    it.copy(twelfth = event.twelfth)
                }

                _uiState.update { state ->
                    state.copy(
                        isButtonEnabled = isFormValid
                    )
                }
            }

            is QualificationChanged -> {

                errorMessage = null

                _uiState.update {
                    it.copy(
                        qualification = event.qualification
                    )
                }

                _uiState.update { state ->
                    state.copy(
                        isButtonEnabled = isFormValid
                    )
                }
            }

            is WorkExperienceChanged -> {

                errorMessage = null

                _uiState.update {
                    it.copy(
                        workExperience = event.workExperience
                    )
                }

                _uiState.update { state ->
                    state.copy(
                        isButtonEnabled = isFormValid
                    )
                }
            }

            is EnrollAssessmentEvent -> {

                errorMessage = null

                // One snapshot feeds the request, the dob conversion and the profile update, so
                // edits made while the calls run don't reach them.
                val currentState = _uiState.value

                // Positional arguments, so their order must match the EnrollAssessmentRequest
                // constructor.
                val request = EnrollAssessmentRequest(
                    currentState.guid,
                    currentState.name,
                    currentState.email,
                    currentState.countryCode,
                    currentState.phone,
                    currentState.countryName,
                    currentState.countryIso,
                    event.course,
                    event.activityName,
                    event.subActivityName,
                    currentState.qualification,
                    currentState.workExperience,
                    currentState.tenth,
                    currentState.twelfth,
                    currentState.quizId
                )

                // For every emitted result, the enrollment is saved with the event's source and
                // title before onResult runs.
                assessmentRepository.enrollAssessment(
                    request,
                    currentState.queryParams
                )
                    .onEach { result ->
                        persistEnrollment(event.source, event.title)
                        event.onResult(result)
                    }
                    .launchIn(viewModelScope)

                // Converts the dob from the ddMMyyyy pattern to the ISO-style pattern, so
                // "05032001" is read as 5 March 2001.
                val formattedDob = AppHelpers.formatTimestamp(
                    24,
                    currentState.dob,
                    "ddMMyyyy",
                    "yyyy-MM-dd'T'HH:mm:ss.000'Z'",
                    false
                )

                val updateUserEnrollAssessment =
                    UpdateUserEnrollAssessment(formattedDob)

                val qualificationWithoutGrad =
                    QualificationWithoutGrad(
                        currentState.tenth,
                        currentState.twelfth,
                        currentState.qualification
                    )

                // The profile update carries the snapshot's guid, formatted dob, the three
                // qualification values, work experience and city.
                val updateUser =
                    UpdateUser(
                        currentState.guid,
                        updateUserEnrollAssessment,
                        qualificationWithoutGrad,
                        currentState.workExperience,
                        currentState.city
                    )

                // GlobalScope keeps the update and the local saveUser running after the view model
                // is cleared; saveUser receives the form snapshot once the update flow emits.
                userUseCase
                    .updateUser(updateUser)
                    .onEach { userRepository.saveUser(currentState) }
                    .launchIn(GlobalScope)
            }

            is ResumeBuilderEvent -> {

                errorMessage = null

                val currentState = _uiState.value

                // Keeps the text after the first "+": "+91 98765" becomes "91 98765", and a number
                // without "+" is sent as it is.
                val phone = if (
                    currentState.phone.contains("+")
                ) {

                    currentState.phone.split("+")[1]

                } else {

                    currentState.phone
                }

                // Named arguments; isEnableActivity is always false and no SubActivityName is
                // sent, unlike the counselling request.
                val request = EnrollResumeBuilderRequest(
                    isEnableActivity = false,
                    QuizGuid = currentState.guid,
                    Name = currentState.name,
                    Email = currentState.email,
                    CountryCode = currentState.countryCode,
                    MobileNumber = phone,
                    Country = currentState.countryName,
                    CountryIso = currentState.countryIso,
                    ActivityName = event.activityName,
                    QualificationSelected = currentState.qualification,
                    WorkExperience = currentState.workExperience,
                    Tenth = currentState.tenth,
                    Twelfth = currentState.twelfth,
                    QuizId = currentState.quizId
                )

                // A result only goes to onResult; no enrollment is saved here, unlike the
                // assessment branch.
                resumeBuilderRepository.enrollResumeBuilder(
                    request,
                    currentState.queryParams
                )
                    .onEach { result -> event.onResult(result) }
                    .launchIn(viewModelScope)

                // The dob conversion and the profile update below match the assessment branch.
                val formattedDob = AppHelpers.formatTimestamp(
                    24,
                    currentState.dob,
                    "ddMMyyyy",
                    "yyyy-MM-dd'T'HH:mm:ss.000'Z'",
                    false
                )

                val updateUserEnrollAssessment =
                    UpdateUserEnrollAssessment(formattedDob)

                val qualificationWithoutGrad =
                    QualificationWithoutGrad(
                        currentState.tenth,
                        currentState.twelfth,
                        currentState.qualification
                    )

                val updateUser =
                    UpdateUser(
                        currentState.guid,
                        updateUserEnrollAssessment,
                        qualificationWithoutGrad,
                        currentState.workExperience,
                        currentState.city
                    )

                userUseCase
                    .updateUser(updateUser)
                    .onEach { userRepository.saveUser(currentState) }
                    .launchIn(GlobalScope)
            }

            is SelectionChanged -> {

                // Stores the selection only; the button state isn't recomputed.
                _uiState.update {
                    it.copy(activityId = event.selection)
                }
            }

            is EnrollCounsellingEvent -> {

                errorMessage = null

                val currentState = _uiState.value

                // Same phone handling as the resume builder branch.
                val phone = if (
                    currentState.phone.contains("+")
                ) {

                    currentState.phone.split("+")[1]

                } else {

                    currentState.phone
                }

                // Same request type as the resume builder, plus SubActivityName.
                val request = EnrollResumeBuilderRequest(
                    isEnableActivity = false,
                    QuizGuid = currentState.guid,
                    Name = currentState.name,
                    Email = currentState.email,
                    CountryCode = currentState.countryCode,
                    MobileNumber = phone,
                    Country = currentState.countryName,
                    CountryIso = currentState.countryIso,
                    ActivityName = event.activityName,
                    SubActivityName = event.subActivityName,
                    QualificationSelected = currentState.qualification,
                    WorkExperience = currentState.workExperience,
                    Tenth = currentState.tenth,
                    Twelfth = currentState.twelfth,
                    QuizId = currentState.quizId
                )

                // For each result, the enrollment is logged first and then EnrollCounsellingLambda
                // gets the booking fields; a null description or eventId becomes an empty string,
                // and productNo fills two of its parameters.
                courseRepository.enrollCounselling(
                    request,
                    currentState.queryParams
                )
                    .onEach { result ->
                        trackEnrollmentEvent(
                            event.courseName,
                            event.slotStart,
                            event.activityName,
                            event.subActivityName
                        )
                        // The reply books the slot (bookSession) with the opportunity it names.
                        @Suppress("UNCHECKED_CAST")
                        EnrollCounsellingLambda(this@CounsellingViewModel, event.startTime, event.productNo, event.slug, event.callback as CounsellingCallback,
                            currentState, event.endTime, event.description ?: "", event.eventId ?: "", event.isPaid, event.productNo, event.title)(result as app.network.result.ApiResult<okhttp3.ResponseBody>)
                    }
                    .launchIn(viewModelScope)

                // Same dob conversion and profile update as the other enroll branches.
                val formattedDob = AppHelpers.formatTimestamp(
                    24,
                    currentState.dob,
                    "ddMMyyyy",
                    "yyyy-MM-dd'T'HH:mm:ss.000'Z'",
                    false
                )

                val updateUserEnrollAssessment =
                    UpdateUserEnrollAssessment(formattedDob)

                val qualificationWithoutGrad =
                    QualificationWithoutGrad(
                        currentState.tenth,
                        currentState.twelfth,
                        currentState.qualification
                    )

                val updateUser =
                    UpdateUser(
                        currentState.guid,
                        updateUserEnrollAssessment,
                        qualificationWithoutGrad,
                        currentState.workExperience,
                        currentState.city
                    )

                userUseCase
                    .updateUser(updateUser)
                    .onEach { userRepository.saveUser(currentState) }
                    .launchIn(GlobalScope)
            }

            is NavigateBackAction -> {

                // A toggle, so two NavigateBackAction events in a row restore the original value.
                _uiState.update {
                    it.copy(
                        isBackEnabled = !it.isBackEnabled
                    )
                }
            }
        }
    }

    // ==================== Helpers ====================

    internal fun trackEnrollmentEvent(
        eventName: String?,
        timestamp: Long?,
        activityName: String?,
        subActivityName: String?
    ) {
        // Both formats use the device's default locale and time zone and are built on every call.
        val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val timeFormat: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        // With a null timestamp, the date and time are logged as null; eventName is the course
        // name the counselling branch passes.
        val date = timestamp?.let { Date(it) }

        val formattedDate = date?.let { dateFormat.format(it) }
        val formattedTime = date?.let { timeFormat.format(it) }

        // Launched in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            analyticsWrapper.logEnrollment(
                activityName,
                subActivityName,
                formattedDate,
                formattedTime,
                eventName
            )
        }
    }

    /** Runs outside the ViewModel's lifetime so it is not cancelled when the screen closes. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun persistEnrollment(source: String, title: String) {
        // Passes title first and source second, the reverse of this method's parameter order.
        GlobalScope.launch {
            userRepository.saveEnrollment(title, source)
        }
    }

    // ==================== Network Helpers ====================

    private fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No default network means no connection is reported.
        val activeNetwork = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
        // A network with only other transports, such as Ethernet, counts as unavailable.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
