package app.coursedetail2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.counselling.ui.DialogEvent
import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.AuthRequests
import app.enrollment.CourseUseCase
import app.enrollment.CurrentUserUseCase
import app.enrollment.EnrolmentUseCase
import app.enrollment.call
import app.content.remote.FetchAll
import app.content.remote.WishlistAuthRepository
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.helpers2.AddressDataSource
import app.network.result.ApiResult
import app.network.result.Failure
import app.network.result.Success
import app.text.countLetters
import app.ui2.CountryData
import app.ui2.UpdateStatus
import app.user.UserRepository
import com.dorreren.usermanagement.data.model.AcademicModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.content.remote.LegacyThreeArgCallLambda
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.ProgramDetailResponse

/**
 * The enrol form's view model (enroll_now_screen), written from its callers: the graph builds it as
 * course.CourseEnrolViewModel (id 23) with these thirteen arguments. Its state is the tree's
 * EnrollNowUIState, which the helpers read as mutableState, uiState and stateFlow; its events are
 * the enrol form's DialogEvents (FullNameChanged, EmailChanged, PhoneChanged, ...).
 */
class AddressViewModel(
    private val currentUserUseCase: CurrentUserUseCase,
    private val nameValidator: AuthRequests,
    private val preferencesFlow: UserFlowProvider,
    private val addressDataSource: AddressDataSource,
    private val courseUseCase: CourseUseCase,
    val profileRepository: UserFlowProvider,
    private val locationLookup: DelegatingHolder,
    private val phoneValidator: TaggedDelegate,
    private val emailValidator: AuthRequests,
    private val userFlow: UserFlowProvider2,
    val repository: EnrolmentUseCase,
    val userRepository: UserRepository,
    val analyticsWrapper: AnalyticsEvents,
) : ViewModel() {

    val _mutableState = MutableStateFlow(
        EnrollNowUIState(
            courseType = "", fullName = "", fullNameError = null,
            countryData = CountryData("in", "+91", "India"), inputType = UpdateStatus.Idle,
            email = "", phone = "", dob = "", gender = "", bio = "",
            emailError = null, phoneError = null, isEmailVerified = false, isPhoneVerified = false,
            submitError = null, tenth = "", twelfth = "", graduation = "", qualification = "",
            workExperience = "", city = "", userName = "", programNo = "", cityError = null,
            dobError = null, isLoading = false, isButtonEnabled = false, isChecked = true,
            whatsAppMarketingConsent = true, amount = null, queryParams = null,
        )
    )

    /** The helpers name the one state flow mutableState, uiState and stateFlow. */
    val mutableState get() = _mutableState
    val uiState get() = _mutableState
    val stateFlow get() = _mutableState

    /** The academic-marks choices (widget/ulj-widget.json). */
    val tenthMarks: MutableState<List<AcademicModel.Item>> = mutableStateOf(emptyList())
    val twelfthMarks: MutableState<List<AcademicModel.Item>> = mutableStateOf(emptyList())
    val graduationMarks: MutableState<List<AcademicModel.Item>> = mutableStateOf(emptyList())

    /** The pickers' names for the same lists (AcademicItemClickHandler and its twins). */
    @JvmField val cityList = tenthMarks
    @JvmField val areaList = twelfthMarks
    @JvmField val suggestions = graduationMarks

    /**
     * The city menu's entries (the enrol form's city section, CourseScreens.kt): the places
     * autocomplete's suggestions for the typed city (as the enquiry form's searchResults).
     */
    val dropdownOptions: MutableState<List<app.enrollment.AutocompleteResult>> = mutableStateOf(emptyList())
    /** ActionDispatcher's (kind 3) name for [dropdownOptions]. */
    val cityOptions get() = dropdownOptions
    private var citySearchJob: Job? = null

    /** The list ItemsStateCollector fills: each emission replaces it whole. */
    val itemList = mutableStateOf<List<*>>(emptyList<Any?>())

    /** The programme the form is for (v1/crm/program): banner, start date, duration, fee rules. */
    val programResponseData: MutableState<DataResponse<ProgramDetailResponse>?> = mutableStateOf(null)

    /** The user the form was last filled from (UserDetailUpdater). */
    val pendingCity: MutableState<com.dorreren.usermanagement.data.model.User?> = mutableStateOf(null)

    /** The entry's run-once flag (EnterFullscreenLambda): set once the details and profile are asked for. */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /** The last enquiry failure's message (EnquireNowTracker). */
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    /** The enquiry's analytics event with its status first (EnquireNowTracker). */
    @Suppress("UNUSED_PARAMETER")
    fun trackEvent(status: String, name: String, email: String, phone: String, countryCode: String, source: String, message: String, enquiryType: String) =
        analyticsWrapper.trackLeadFormSubmitted(
            sfId = null, userId = "", formCategory = enquiryType, courseName = null, programCode = _mutableState.value.programNo,
            businessVertical = null, status = status, city = _mutableState.value.city, name = name, email = email, phone = phone,
        )

    fun handleAction(event: DialogEvent) {
        when (event) {
            is FullNameChanged -> {
                viewModelScope.launch { TextStateUpdater(this@AddressViewModel).invoke(event.fullName) }
                nameValidator.fullNameRequest(event.fullName.trim())
                    .onEach { ScreenStateReducer(this).invoke(it); refreshSubmitEnabled() }
                    .launchIn(viewModelScope)
            }
            is EmailChanged -> {
                _mutableState.update {
                    it.copy(email = event.emailInputValue.emailPhone ?: "", countryData = event.emailInputValue.countryData ?: it.countryData)
                }
                emailValidator.emailRequest(_mutableState.value.email)
                    .onEach { r -> _mutableState.update { it.copy(emailError = (r as? Failure)?.message) }; refreshSubmitEnabled() }
                    .launchIn(viewModelScope)
                refreshSubmitEnabled()
            }
            is PhoneChanged -> {
                _mutableState.update {
                    it.copy(phone = event.phoneInputValue.emailPhone ?: "", countryData = event.phoneInputValue.countryData ?: it.countryData)
                }
                validatePhone()
            }
            is SelectedCountryCodeChanged2 -> {
                _mutableState.update { it.copy(countryData = event.countryData) }
                if (event.validate) validatePhone() else refreshSubmitEnabled()
            }
            is DobChanged -> {
                _mutableState.update { it.copy(dob = event.dob) }
                refreshSubmitEnabled()
            }
            is CityChanged2 -> {
                _mutableState.update { it.copy(city = event.city, cityError = null) }
                citySearchJob?.cancel()
                citySearchJob = locationLookup.searchResults(event.city).onEach { dropdownOptions.value = it }.launchIn(viewModelScope)
                refreshSubmitEnabled()
            }
            is TenthPercentageChanged -> { _mutableState.update { it.copy(tenth = event.tenth) }; refreshSubmitEnabled() }
            is TwelfthPercentageChanged -> { _mutableState.update { it.copy(twelfth = event.twelfth) }; refreshSubmitEnabled() }
            is GraduationPercentageChanged -> { _mutableState.update { it.copy(graduation = event.graduation) }; refreshSubmitEnabled() }
            is SetProgramDetails -> {
                _mutableState.update { it.copy(programNo = event.programNo, courseType = event.courseType, queryParams = event.queryParams) }
                loadAcademicMarks()
                loadVerification()
                loadProgram()
            }
            is CheckedState2 -> { _mutableState.update { it.copy(isChecked = event.isChecked) }; refreshSubmitEnabled() }
            is WhatsAppMarketingConsent2 -> _mutableState.update { it.copy(whatsAppMarketingConsent = event.whatsAppMarketingConsent) }
            is GetUserRemoteProfile -> viewModelScope.launch { LoadAndBindAction(event.context, this@AddressViewModel, event.callback)(this) }
            // The enrol button (LoginOutcome): post the enrolment with the form as it stands now.
            is ContinueClicked -> viewModelScope.launch {
                SubmitEnrolmentAction(
                    this@AddressViewModel, event.context, _mutableState.value, event.courseBrand.orEmpty(), event.courseName.orEmpty(),
                    event.expectedSalary.orEmpty(), event.courseDuration.orEmpty(), event.category.orEmpty(), event.courseStart.orEmpty(),
                    event.coursePrice.orEmpty(), event.callback,
                )(this)
            }
        }
    }

    /** The academic profile's choices: Loading, then the widget, into the three lists. */
    fun loadAcademicMarks() {
        val action = AcademicMarksSyncAction(this)
        flow<ApiResult<*>> {
            emit(ApiResult.Loading)
            val repo = currentUserUseCase.userRepository as WishlistAuthRepository
            emit(repo.call { FetchAll(repo)() as AcademicModel })
        }
            .onEach { action(it) }
            .launchIn(viewModelScope)
    }

    /** The programme's details by its number and business ("SPC" and "FC" courses are DorreRen's). */
    fun loadProgram() {
        val s = _mutableState.value
        val business = when (s.courseType) { "SPC", "FC" -> "DorreRen"; else -> s.courseType }
        val repo = courseUseCase.courseRepository
        viewModelScope.launch {
            val r = repo.call { LegacyThreeArgCallLambda(repo, s.programNo, "", business)()!! }
            @Suppress("UNCHECKED_CAST")
            if (r is Success) programResponseData.value = r.data as DataResponse<ProgramDetailResponse>
        }
    }

    /** Whether the stored user's email and phone are verified (the verify screens set them). */
    fun loadVerification() {
        profileRepository.isPhoneVerifiedFlow()
            .onEach { v -> CourseFlagUpdater(this).update(v); refreshSubmitEnabled() }
            .launchIn(viewModelScope)
        profileRepository.isEmailVerifiedFlow()
            .onEach { v -> _mutableState.update { it.copy(isEmailVerified = v == true) }; refreshSubmitEnabled() }
            .launchIn(viewModelScope)
    }

    private fun validatePhone() {
        val s = _mutableState.value
        phoneValidator.phoneRequest(s.countryData.countryPhoneCode, s.countryData.countryShortCode, s.phone)
            .onEach { r -> _mutableState.update { it.copy(phoneError = (r as? Failure)?.message) }; refreshSubmitEnabled() }
            .launchIn(viewModelScope)
        refreshSubmitEnabled()
    }

    /** The rule CourseSlugUpdater and CourseTitleUpdater rerun after a write. */
    fun validateAddress() = refreshSubmitEnabled()

    /**
     * Enrol is enabled when the name has a letter, email and phone are given without errors, the
     * email and phone are verified, the 10th and 12th marks (EC courses; graduation is optional) are
     * picked and the box is checked.
     */
    fun refreshSubmitEnabled() {
        _mutableState.update { it.copy(isButtonEnabled = isFormValid(it)) }
    }

    private fun isFormValid(s: EnrollNowUIState): Boolean {
        val base = countLetters(s.fullName) > 0 && s.fullNameError == null &&
            s.email.isNotEmpty() && s.emailError == null && s.phone.isNotEmpty() && s.phoneError == null &&
            s.isEmailVerified && s.isPhoneVerified && s.isChecked
        val marks = s.courseType != "EC" || (s.tenth.isNotEmpty() && s.twelfth.isNotEmpty())
        return base && marks
    }
}
