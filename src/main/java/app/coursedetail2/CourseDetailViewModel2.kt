/*
 * Holds the course detail screen's state and turns the screen's intents into state changes and
 * repository calls. Every intent passes through processIntent, which is also reachable as onAction
 * and onEvent. Each intent either updates the single _uiState flow at once or starts a repository
 * flow whose results are folded back into it. Loading a course starts a second fetchCourseDetails
 * call once the first detail arrives. Compose state holders alongside the flow carry the download,
 * snackbar, OTP and wishlist flags, which the action classes handed this view model read and
 * write. Most work runs in viewModelScope, but Refresh, SyncWishlist and the two tracking intents
 * run in GlobalScope.
 */
package app.coursedetail2

import app.analytics.AnalyticsEvents
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreren.core.local.db.entities.WishlistEntity
import app.counselling.ui.WindowUtils
import app.delegate.TaggedDelegate
import app.enrollment.AuthRequests
import app.enrollment.CourseDetailRepositories
import app.enrollment.CourseUseCase
import app.enrollment.CourseUseCase2
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.WishlistUpdater
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui2.CountryData
import com.dorreren.usermanagement.data.model.response.UserExistsResponse
import app.network.result.ApiResult
import user.UserRepository

/**
 * Three constructor parameters share the UserFlowProvider type, so passing them in the wrong order
 * still compiles and wires the wrong instance.
 */
class CourseDetailViewModel2(
    val enrollmentRepository: UserFlowProvider,
    private val earlyCareerRepository: CourseDetailRepositories,
    private val executiveEducationRepository: CourseUseCase2,
    private val courseRepository: CourseUseCase,
    private val paymentRepository: WishlistUpdater,
    val userRepository: UserRepository,
    val otpRepository: UserFlowProvider,
    val countryRepository: UserFlowProvider2,
    private val profileRepository: TaggedDelegate,
    private val discountRepository: AuthRequests,
    private val bookingRepository: UserFlowProvider,
    val analyticsWrapper: AnalyticsEvents,
) : ViewModel() {

    /**
     * The mutable flow is public, so the action classes given this view model can update it
     * directly. It starts with no course loaded, an empty country and secondary detail, and back
     * enabled.
     */
    val _uiState = MutableStateFlow(
        CourseDetailUiState(
            earlyCareerCourseDetails = null,
            executiveEducationCourseDetails = null,
            countryData = CountryData(
                countryShortCode = "",
                countryPhoneCode = "",
                countryName = ""
            ),
            secondaryDetail = "",
            isBackEnabled = true
        )
    )
    /**
     * This is a read-only view of the same flow, so every update to _uiState shows here too.
     */
    val uiState = _uiState.asStateFlow()

    /** The callers also name [uiState] uiStateFlow, and [processIntent] onAction or onEvent. */
    val uiStateFlow get() = _uiState

    fun onAction(intent: WindowUtils) = processIntent(intent)

    fun onEvent(intent: WindowUtils) = processIntent(intent)

    val isLoading = mutableStateOf(false)

    /** The brochure download's flags (DownloadLambda sets the first two, its WorkInfo observer, ActionLambda kind 19, the rest). */
    val isDownloadStarted = mutableStateOf(false)
    val isDownloading = mutableStateOf(false)
    val isDownloadComplete = mutableStateOf(false)
    /**
     * It is an Int holder, so Compose keeps the count without boxing it on each change.
     */
    val downloadStatusCounter = mutableIntStateOf(0)
    val showDownloadDialog = mutableStateOf(false)

    // --- The five-argument course detail screen's (CourseDetailScreens.kt) members ---

    /** The screen's snackbar: bumping the trigger shows [snackBarMessage] (a string id), with the success icon while [isSuccessSnackBar]. */
    val snackBarTrigger = mutableLongStateOf(0L)
    /**
     * This is a plain var, not observable state, so set it before bumping snackBarTrigger; only
     * the trigger's change causes recomposition.
     */
    var snackBarMessage: Int? = null
    val isSuccessSnackBar = mutableStateOf(false)

    /** What the screen registers to run when an enquiry is asked for. */
    var onEnquiryClick: (() -> Unit)? = null
        /**
         * Only setOnEnquiryClick can replace the block, and it stays null until the screen
         * registers one.
         */
        private set

    fun setOnEnquiryClick(block: () -> Unit) { onEnquiryClick = block }

    /** Loads the course by its slug and type ("EC", "EE"). */
    fun getCourseDetails(courseId: String, courseType: String) = processIntent(LoadCourseDetail2(courseId, courseType))

    /**
     * Only the sheet flag is cleared; the course, country and verification state stay as they are.
     */
    fun dismissBottomSheet() = _uiState.update { it.copy(showBottomSheet = false) }

    /** Back on screen: nothing the view model holds depends on the pause, so nothing is reloaded. */
    fun onScreenResumed() = Unit

    /** Leaving the screen: the sheet, spinners and snackbar go back to their starting values. */
    fun resetState() {
        // The country, secondary detail and verification flags are left untouched, so returning to
        // the screen keeps them.
        _uiState.update { it.copy(showBottomSheet = false, isRefreshing = false, isShareLoading = false) }
        // Clearing the message means a later trigger bump cannot show a stale one.
        snackBarMessage = null
        isSuccessSnackBar.value = false
    }

    /** Shares the course's link (app.helpers.buildCourseUrl) with its title, as the share action does. */
    suspend fun shareCourse(context: android.content.Context, courseId: String, courseType: String) =
        ShareCourseAction(android.net.Uri.parse(app.helpers.buildCourseUrl(courseId)), courseType, this, context, mutableStateOf(false)).invoke()

    /** Time left to the course's admission deadline (as DeadlineCountdown reads it); 0 with none. */
    fun getRemainingTimeMillis(courseType: String): Long {
        val s = _uiState.value
        // Any type other than "EC" reads the executive education detail, so an unknown type is
        // treated like "EE".
        val deadline = if (courseType == "EC") s.earlyCareerCourseDetails?.deadlineDate else s.executiveEducationCourseDetails?.deadlineDate
        val epoch = deadline?.let {
            // The pattern needs a literal ".000" millisecond part and a trailing Z, and it is read
            // as UTC. Any other form throws, runCatching turns that into null, and the method then
            // returns 0.
            runCatching { java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", java.util.Locale.ENGLISH).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.parse(it)?.time }.getOrNull()
        } ?: return 0L
        // The result goes negative once the deadline has passed. For example, a deadline at
        // 1,000,000 ms read at 400,000 ms gives 600,000, while reading it at 1,300,000 ms gives
        // -300,000.
        return epoch - System.currentTimeMillis()
    }
    val isSubmitting = mutableStateOf(false)
    val isOtpSent = mutableStateOf(false)
    val secondsRemaining = mutableIntStateOf(0)
    val isWishlistUpdating = mutableStateOf(false)
    /**
     * Written by both SecondaryDetailChanged2 and CountryCodeSelected; a null CountryData from the
     * input is stored as null here.
     */
    private val selectedCountry = mutableStateOf<CountryData?>(null)
    private val isRedirecting = mutableStateOf(false)
    /**
     * It is internal rather than private, so other code in the module, such as the enrolment
     * actions, can set it.
     */
    internal val isEnrolling = mutableStateOf(false)

    /** Set once a verification's result has been shown (VerificationEffect), so it is not shown again. */
    val verificationShown = mutableStateOf(false)

    /**
     * Fetches the brochure response for a slug after a course detail has loaded. Each call
     * launches a new collection in viewModelScope, so repeated loads add collectors rather than
     * replacing the earlier one.
     */
    fun fetchCourseDetails(slug: String) {
        courseRepository.courseDetailsFlow(slug).onEach { networkResult ->
            when (networkResult) {
                is ApiResult.Success -> {
                    // The error is cleared and the brochure's link stored (BrochureDownloadResultEffect).
                    _uiState.update { it.copy(courseLoadingError = null) }
                    // Generic types are erased at runtime, so this cast assumes the payload's type
                    // without checking it here.
                    @Suppress("UNCHECKED_CAST")
                    BrochureDownloadResultEffect(networkResult as ApiResult<com.dorreren.usermanagement.data.model.response.DataResponse<List<com.dorreren.usermanagement.data.model.response.BrochureDownloadResponse>>>, this@CourseDetailViewModel2)
                }

                is ApiResult.Loading -> {}

                is ApiResult.Failure -> {
                    // A failure also closes the verify sheet and the download dialog, so neither
                    // stays open over the error.
                    _uiState.update {
                        it.copy(
                            isVerifyBottomSheetOpened = false,
                            isDownloadDialogVisible = false,
                            courseLoadingError = networkResult.message
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Reads the country and secondary detail from uiState at call time, so callers must update
     * those fields first, as both intents below do.
     */
    fun fetchUserProfile() {
        profileRepository.createPhoneRequest(
            uiState.value.countryData.countryPhoneCode,
            uiState.value.countryData.countryShortCode,
            uiState.value.secondaryDetail
        ).onEach { networkResult1 ->
            when (networkResult1) {
                is ApiResult.Success -> {
                    _uiState.update {
                        // The graph's profile repository is the phone check, whose success
                        // carries no user-exists reply: the flag then stays false.
                        it.copy(userAlreadyExist = (networkResult1.data as? UserExistsResponse)?.data?.doesExists == true)
                    }
                }

                is ApiResult.Loading, is ApiResult.Failure -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun isInputValid(): Boolean {
        return uiState.value.secondaryDetail.isNotEmpty() && uiState.value.secondaryDetailError == null
    }

    /**
     * Intents are matched by type, and an intent matching no branch does nothing.
     */
    fun processIntent(intent: WindowUtils) {
        // GlobalScope is not tied to this view model, so work launched there is not cancelled when
        // the view model is cleared.
        val flowDispatcher = GlobalScope

        fun onLoadCourseDetails(loadCourseDetail: LoadCourseDetail2) {
            // Only "EC" and "EE" are handled; any other type launches nothing and leaves the state
            // unchanged.
            if (loadCourseDetail.courseType == "EC") {
                earlyCareerRepository.courseDetailsFlow(loadCourseDetail.slug)
                    .onEach { networkResult ->
                        when (networkResult) {
                            is ApiResult.Success -> {
                                _uiState.update {
                                    it.copy(
                                        earlyCareerCourseDetails = networkResult.data,
                                        courseLoadingError = null
                                    )
                                }
                                // The brochure fetch reuses the course slug and runs again on
                                // every Success the detail flow emits.
                                fetchCourseDetails(loadCourseDetail.slug)
                            }

                            is ApiResult.Loading -> {}

                            is ApiResult.Failure -> {
                                _uiState.update {
                                    it.copy(
                                        isVerifyBottomSheetOpened = false,
                                        isDownloadDialogVisible = false,
                                        courseLoadingError = networkResult.message
                                    )
                                }
                            }
                        }
                    }.launchIn(viewModelScope)
            } else if (loadCourseDetail.courseType == "EE") {
                executiveEducationRepository.executiveCourseDetail(loadCourseDetail.slug)
                    .onEach { networkResult ->
                        when (networkResult) {
                            is ApiResult.Success -> {
                                _uiState.update {
                                    // For EE the brochure is fetched by discoveryJourneyNumber
                                    // rather than the slug, falling back to an empty string. The
                                    // call sits inside the update lambda, and update may run that
                                    // lambda more than once if the state changes concurrently.
                                    it.copy(executiveEducationCourseDetails = networkResult.data.also {
                                        fetchCourseDetails(it.discoveryJourneyNumber ?: "")
                                    }, courseLoadingError = null)
                                }
                            }

                            is ApiResult.Loading -> {}

                            is ApiResult.Failure -> {
                                _uiState.update {
                                    it.copy(
                                        isVerifyBottomSheetOpened = false,
                                        isDownloadDialogVisible = false,
                                        courseLoadingError = networkResult.message
                                    )
                                }
                            }
                        }
                    }.launchIn(viewModelScope)
            }
        }

        when (intent) {
            is LoadCourseDetail2 -> onLoadCourseDetails(intent)
            is WishListClicked -> {
                val earlyCareer = uiState.value.earlyCareerCourseDetails
                val executiveEducation = uiState.value.executiveEducationCourseDetails
                // The EC id wins when both details are loaded; with neither loaded, the id is
                // empty.
                val dorreRenCourseID = earlyCareer?.dorreRenCourseID
                    ?: uiState.value.executiveEducationCourseDetails?.dorreRenCourseID ?: ""
                // The type follows which detail is present, so with neither loaded it is "EE".
                val courseType = if (uiState.value.earlyCareerCourseDetails != null) "EC" else "EE"
                // State before the toggle below decides whether the course is added or removed
                val wasWishlisted = uiState.value.earlyCareerCourseDetails?.isWishlisted?.value
                    ?: uiState.value.executiveEducationCourseDetails?.isWishlisted?.value ?: false
                val wishlistEntity = WishlistEntity(courseId = dorreRenCourseID, courseType = courseType)

                // Both holders are flipped in place rather than through update, so _uiState emits
                // nothing and the screen sees the change only through isWishlisted itself.
                uiState.value.earlyCareerCourseDetails?.isWishlisted?.let { it1 ->
                    it1.value = !it1.value
                }
                uiState.value.executiveEducationCourseDetails?.isWishlisted?.let { it1 ->
                    it1.value = !it1.value
                }

                // The repository call runs after the visible toggle, using the value captured
                // before it.
                viewModelScope.launch {
                    paymentRepository.updateWishlist(wasWishlisted, wishlistEntity)
                }
            }

            is VerifyPhoneClickedEvent -> {
                // The error is cleared before the snapshot below, so the action does not receive a
                // stale error.
                _uiState.update {
                    it.copy(
                        secondaryDetailError = null
                    )
                }
                val state = uiState.value
                viewModelScope.launch {
                    // The action gets a copy of the state taken now; later updates to _uiState do
                    // not reach that copy.
                    UpdateUserPhoneAction(intent.context, this@CourseDetailViewModel2, state, intent.callback).update()
                }
            }

            is SwitchShareLoading2 -> _uiState.update {
                it.copy(isShareLoading = intent.isLoading)
            }

            is VerifyEmailClicked -> {
                _uiState.update { it.copy(secondaryDetailError = null) }
                val state = uiState.value
                viewModelScope.launch {
                    EmailUpdateLambda(intent.context, this@CourseDetailViewModel2, state, intent.callback).invoke(this)
                }
            }

            is GetUserProfileData -> {
                // EnquireSyncCoroutine receives the intent's callback and runs in viewModelScope,
                // so it stops if the view model is cleared.
                viewModelScope.launch {
                    EnquireSyncCoroutine(this@CourseDetailViewModel2, intent.callback).sync()
                }
            }

            is IsPhoneVerified2 -> {
                _uiState.update {
                    it.copy(
                        isPhoneVerified = intent.isPhoneVerified
                    )
                }
            }

            is VerificationStatusChanged -> _uiState.update { it.copy(secondaryDetailVerified = intent.isVerified) }

            is IsEmailVerified2 -> {
                _uiState.update {
                    it.copy(
                        isEmailVerified = intent.isEmailVerified
                    )
                }
            }

            is SecondaryDetailChanged2 -> {

                // Input is accepted only after one channel is verified. With the email verified
                // the value is taken as a phone number with a country; with the phone verified it
                // is taken as an email; with neither it is ignored.
                val state = intent.emailPhoneInputValue
                if (uiState.value.isEmailVerified) {
                    selectedCountry.value = state.countryData
                    // With no country chosen, India with +91 is used as the default.
                    _uiState.update {
                        it.copy(
                            secondaryDetail = state.emailPhone?:"",
                            countryData = state.countryData ?: CountryData(
                                countryShortCode = "in",
                                countryPhoneCode = "+91",
                                countryName = "India"
                            )
                        )
                    }
                    // Runs after the update, so the phone check reads the new number and country.
                    fetchUserProfile()
                    // The button state is computed straight after the update. The phone check's
                    // later result does not recompute it.
                    _uiState.update { it.copy(isButtonEnabled = isInputValid()) }

                } else if (uiState.value.isPhoneVerified) {
                    _uiState.update { it.copy(secondaryDetail = intent.emailPhoneInputValue.emailPhone ?: "") }
                    val state1 = uiState.value
                    // Each result of the email check is folded into the state by
                    // EnquireEventReducer.
                    discountRepository.enquireEmailCheck(
                        state1.secondaryDetail
                    ).onEach(EnquireEventReducer(this@CourseDetailViewModel2)).launchIn(viewModelScope)

                    // This is computed at once, before the email check's result arrives.
                    _uiState.update { it.copy(isButtonEnabled = isInputValid()) }
                } else Unit
            }

            is CountryCodeSelected -> {
                val state = intent.countryData
                selectedCountry.value = state
                _uiState.update {
                    it.copy(
                        countryData = state,
                        isInternationalNumber = !state.countryPhoneCode.startsWith("+91")
                    )
                }
                // The phone check is repeated because the same number can differ in validity under
                // the new country code.
                fetchUserProfile()
                _uiState.update { it.copy(isButtonEnabled = isInputValid()) }
            }

            is Refresh -> {
                // Each wishlist emission goes to CourseDetailLoader together with the Refresh
                // intent.
                paymentRepository.refreshWishListFlow()
                    .onEach(CourseDetailLoader(this, intent))
                    .launchIn(flowDispatcher)
            }

            is SyncWishlist -> {
                // The flow is collected only so it runs; its values are dropped.
                paymentRepository.refreshWishListFlow()
                    .onEach { _ -> }
                    .launchIn(flowDispatcher)
            }

            is ClearSecondaryError -> {
                _uiState.update { it.copy(secondaryDetailError = null) }
            }

            is ClearCourseLoadingError -> {
                _uiState.update { it.copy(courseLoadingError = null) }
            }

            is ChangeVerifyBottomSheetState2 -> _uiState.update {
                it.copy(isVerifyBottomSheetOpened = intent.isOpened)
            }

            is GetBusinessVerticalValue2 -> viewModelScope.launch {
                // ReloadStateCollector is only constructed here, inside the launched coroutine,
                // and is given the view model's scope.
                ReloadStateCollector(
                    viewModelScope,
                    this@CourseDetailViewModel2
                )
            }

            is ChangeDownloadDialogState -> _uiState.update { it.copy(isDownloadDialogVisible = intent.isShow) }
            is NavigateBack2 -> _uiState.update { it.copy(isBackEnabled = !it.isBackEnabled) }
            is TrackCourseIntentClicked -> {
                // Tracking runs in GlobalScope, so the event can still be sent after the screen's
                // view model is cleared.
                flowDispatcher.launch {
                    TrackEventEffect.CourseIntentEffect(this@CourseDetailViewModel2, intent)
                }
            }
            is TrackSocialMediaClicked -> {
                // Like the course intent above, the social media event is handled by
                // TrackEventEffect, with the view model and the intent passed in.
                flowDispatcher.launch {
                    TrackEventEffect.SocialMediaEffect(this@CourseDetailViewModel2, intent)
                }
            }
        }
    }
}
