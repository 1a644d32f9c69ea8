package app.coursedetail2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.enrollment.SelfPacedCourseDetailFlow
import app.enrollment.SuccessStoryMapper
import app.enrollment.WishlistUpdater
import com.dorreren.core.local.db.entities.WishlistEntity
import app.network.result.ApiResult
import app.counselling.ui.WindowUtils
import app.ui2.CountryData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import user.UserRepository

/** The self-paced course detail screen's view model (showCourseScreen). */
class CourseDetailViewModel(
    private val courseRepository: SuccessStoryMapper,
    private val wishlistRepository: WishlistUpdater,
    val userRepository: UserRepository,
    val analyticsWrapper: AnalyticsEvents,
    /** The graph's user flow (type 0): the verify sheet saves the new phone through it (UpdatePhoneLambda). */
    val profileRepository: app.enrollment.UserFlowProvider = app.enrollment.UserFlowProvider(userRepository, 0),
    /** The graph's cart flow (type 4): it sends the phone OTP once the number is saved (OtpEventHandlerLambda). */
    val bookingRepository: app.enrollment.UserFlowProvider = app.enrollment.UserFlowProvider(userRepository, 4),
    /** The graph's preferences flow (type 1): the stored verification flags and profile (PhoneNumberSync). */
    val paymentRepository: app.enrollment.UserFlowProvider = app.enrollment.UserFlowProvider(userRepository, 1),
) : ViewModel() {

    /**
     * As the graph builds it (ProviderFactory id 47, course.SuccessStoriesViewModel): the course
     * mapper, the user-flow use cases, the phone check, the validators, the wishlist updater, the
     * user repository and analytics; the screen reads the mapper, wishlist, user and analytics, and the
     * verify sheet's phone save the user flow and the cart flow, its prefill the preferences flow.
     */
    constructor(
        courseRepository: SuccessStoryMapper,
        userFlowProvider: app.enrollment.UserFlowProvider,
        phoneCheck: app.delegate.TaggedDelegate,
        validators: app.enrollment.AuthRequests,
        preferencesFlowProvider: app.enrollment.UserFlowProvider,
        cartFlowProvider: app.enrollment.UserFlowProvider,
        wishlistRepository: WishlistUpdater,
        userRepository: UserRepository,
        appStateUseCase: app.enrollment.UserFlowProvider2,
        analyticsWrapper: AnalyticsEvents,
    ) : this(courseRepository, wishlistRepository, userRepository, analyticsWrapper, userFlowProvider, cartFlowProvider, preferencesFlowProvider)

    /** Held as the flow itself: the screen's helpers update it in place (compareAndSet). */
    val uiState: MutableStateFlow<SPCCourseDetailUIState> = MutableStateFlow(
        SPCCourseDetailUIState(
            courseDetails = null, isLoading = false, isUserLoading = false, courseLoadingError = null,
            isEmailVerified = false, isPhoneVerified = false,
            countryData = CountryData(countryShortCode = "", countryPhoneCode = "", countryName = ""),
            secondaryDetail = "", secondaryDetailError = null, isInternationalNumber = false,
            isButtonEnabled = false, isVerifyLoading = false, isVerifyBottomSheetOpened = false,
            isBackEnabled = true, isShareLoading = false, businessVertical = null,
        )
    )
    internal val _uiState get() = uiState

    /** The OTP sender under the name the email update's result handler (ResultEventHandler) uses. */
    val otpRepository get() = bookingRepository

    /** The callers also name [uiState] uiStateFlow. */
    val uiStateFlow: StateFlow<SPCCourseDetailUIState> get() = uiState

    /** Enrol requests from outside the button; the screen handles each like a click on it. */
    val enrollClicks = MutableSharedFlow<Unit>()

    /** The screen's events. */
    fun onEvent(event: WindowUtils) {
        when (event) {
            is LoadCourseDetail -> getCourseDetail(event.slug)
            is ChangeVerifyBottomSheetState -> _uiState.update { it.copy(isVerifyBottomSheetOpened = event.isOpened) }
            is IsEmailVerified -> _uiState.update { it.copy(isEmailVerified = event.isEmailVerified) }
            is IsPhoneVerified -> _uiState.update { it.copy(isPhoneVerified = event.isPhoneVerified) }
            is SwitchShareLoading -> _uiState.update { it.copy(isShareLoading = event.isLoading) }
            is ClearCourseLoadingError -> _uiState.update { it.copy(courseLoadingError = null) }
            is ClearSecondaryError -> _uiState.update { it.copy(secondaryDetailError = null) }
            is NavigateBack -> _uiState.update { it.copy(isBackEnabled = !it.isBackEnabled) }
            is GetBusinessVerticalValue -> viewModelScope.launch { StateUpdateLambda(this@CourseDetailViewModel).invoke() }
            // The contact click's analytics event (the learner's stored id, the course, the channel).
            is SocialMediaClickedEvent -> viewModelScope.launch { LoadAndSubmitInquiryLambda(this@CourseDetailViewModel, event).invoke(this) }
            // The enrol click (SubmitActionLambda): prefill the verify sheet from the stored profile, then hand on both flags.
            is GetUserProfileData -> viewModelScope.launch { PhoneNumberSync(this@CourseDetailViewModel, event.callback).sync() }
            is SelectedCountryCodeChanged -> _uiState.update {
                it.copy(countryData = event.countryData, isInternationalNumber = !event.countryData.countryPhoneCode.startsWith("+91"))
            }
            is SecondaryDetailChanged2 -> {
                _uiState.update { it.copy(secondaryDetail = event.emailPhoneInputValue.emailPhone.orEmpty(), countryData = event.emailPhoneInputValue.countryData ?: it.countryData) }
                _uiState.update { it.copy(isButtonEnabled = isSubmitEnabled()) }
            }
            else -> Unit
        }
    }

    /** The verify sheet's button: an entered email or number with no error on it. */
    fun isSubmitEnabled(): Boolean = uiState.value.secondaryDetail.isNotEmpty() && uiState.value.secondaryDetailError == null

    /** Loads the course by slug; a load over a shown course is a refresh. */
    fun getCourseDetail(slug: String) {
        SelfPacedCourseDetailFlow(courseRepository, slug).onEach { result ->
            when (result) {
                is ApiResult.Success -> _uiState.update {
                    it.copy(courseDetails = result.data, isLoading = false, isRefreshing = false, courseLoadingError = null)
                }
                is ApiResult.Failure -> _uiState.update {
                    it.copy(isLoading = false, isRefreshing = false, courseLoadingError = result.message)
                }
                else -> _uiState.update {
                    it.copy(isLoading = it.courseDetails == null, isRefreshing = it.courseDetails != null)
                }
            }
        }.launchIn(viewModelScope)
    }

    /** Reads the signed-in user's stored email and phone verification flags. */
    fun fetchUserProfile() {
        viewModelScope.launch {
            _uiState.update { it.copy(isUserLoading = true) }
            val emailVerified = userRepository.resendOtp()
            val phoneVerified = userRepository.loadPendingActionForUser()
            _uiState.update { it.copy(isUserLoading = false, isEmailVerified = emailVerified, isPhoneVerified = phoneVerified) }
        }
    }

    /**
     * Adds the shown course to the wishlist, or takes it off when it is on it (the course detail
     * loads the flag with the type "DorreRen"), then syncs the wishlist with the server.
     */
    fun toggleWishlist() {
        val course = uiState.value.courseDetails ?: return
        val wasWishlisted = course.isWishlisted.value
        course.isWishlisted.value = !wasWishlisted
        viewModelScope.launch {
            wishlistRepository.updateWishlist(wasWishlisted, WishlistEntity(courseId = course.dorreRenCourseID.orEmpty(), courseType = "DorreRen"))
            wishlistRepository.refreshWishListFlow().collect {}
        }
    }

    fun onBottomSheetDismissed() {
        _uiState.update { it.copy(showBottomSheet = false) }
    }

    /** Shares the course's link (the graph's course deep link, which opens this screen by slug). */
    suspend fun shareCourse(context: Context, slug: String) {
        _uiState.update { it.copy(isShareLoading = true) }
        val link = Uri.parse("exampleapp://course/course-details").buildUpon().appendQueryParameter("slug", slug).build()
        val shared = mutableStateOf(false)
        app.coursedetail2.shareCourse(link, this, context, shared)
        _uiState.update { it.copy(isShareLoading = !shared.value) }
    }
}
