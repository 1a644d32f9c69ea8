package app.coursedetail2

import com.dorreren.usermanagement.data.model.ExecutiveEducationCourseDetailModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// Names that the course-detail view model (CourseDetailViewModel2) and its helpers use for classes
// and members that the tree has under other names.

/** The phone-verify click (the view model names it VerifyPhoneClickedEvent). */
typealias VerifyPhoneClickedEvent = VerifyPhoneClicked

/** The enrol button's tracking event (its toString is "TrackCourseIntentClicked"). */
typealias TrackCourseIntentClicked = TrackCourseIntentClicked2

/** The course-detail state as the brochure download reads it. */
typealias InState = CourseDetailUiState

/** The course's brochure slug, which the brochure fetch takes (the course loaders read it as brochureSlug). */
val ExecutiveEducationCourseDetailModel.discoveryJourneyNumber: String? get() = brochureSlug

/** The state the flow holds, as the share action reads it. */
val <T> StateFlow<T>.stateFlow: StateFlow<T> get() = this

/**
 * The events' callbacks as the function types they are called as: the Java lambdas that implement
 * them (OtpResultHandler, VerificationResultHandler, ActionLambda) are R8-merged with screens.
 */
typealias OtpResultCallback = (Boolean, String?, String?) -> Unit
typealias VerificationResultCallback = (Boolean, String?, String?) -> Unit
typealias ProfileFlagsCallback = (Boolean, Boolean) -> Any?

/** The course-detail state as the phone collector names it. */
typealias CourseDetailState = CourseDetailUiState

/** The verify-phone/email busy flag as the phone collector names it. */
val CourseDetailViewModel2._isWishlistUpdating get() = isWishlistUpdating

/** The stored verification flags and profile, read by the profile prefill (EnquireSyncCoroutine). */
fun app.enrollment.UserFlowProvider.isPhoneVerifiedFlow() = fetchPendingUpdates().map { it as Boolean }
fun app.enrollment.UserFlowProvider.isEmailVerifiedFlow() = resendOtp()
fun app.enrollment.UserFlowProvider.userProfileFlow() = loadOnBoardingStatus()
/** The same reads as the self-paced prefill (PhoneNumberSync) names them. */
fun app.enrollment.UserFlowProvider.phoneVerifiedFlow() = isPhoneVerifiedFlow()
fun app.enrollment.UserFlowProvider.emailVerifiedFlow() = isEmailVerifiedFlow()
fun app.enrollment.UserFlowProvider.userFlow() = userProfileFlow()

/** The enquiry's email check (AuthRequests.emailRequest). */
fun app.enrollment.AuthRequests.enquireEmailCheck(email: String) = emailRequest(email)

/** The user-profile refetch by user id after an update (PhoneLoginCollector, SendOtpCollector). */
fun app.enrollment.UserFlowProvider.fetchCourseDetails(phone: String) = app.enrollment.UserFlowProvider2(userRepository).observeUser(phone)
fun app.enrollment.UserFlowProvider2.fetchCountry(userId: String) = observeUser(userId)

/** The OTP request and email update as the email-verify helpers name them. */
fun app.enrollment.UserFlowProvider.requestOtp(otpType: String) = sendOtp(otpType)
fun app.enrollment.UserFlowProvider.updateUserEmail(email: com.dorreren.usermanagement.data.model.UpdateUserEmail) = updateEmail(email)

/**
 * The share's loading flag as the share helpers (SetLoadingFalseLambda, SetLoadingFalseTaskLambda)
 * name it: the event CourseDetailViewModel2 reads into isShareLoading.
 */
typealias LoadingChanged = SwitchShareLoading2

/** The executive course's section heading and body text as ExecutiveEducationContent names them: the app's section heading and HTML text. */
@androidx.compose.runtime.Composable
fun CourseDetailSectionsTitle(title: String, bottomPadding: androidx.compose.ui.unit.Dp, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) =
    app.widgets.SectionHeading(title, bottomPadding, modifier)

@androidx.compose.runtime.Composable
fun BodyText(text: String, modifier: androidx.compose.ui.Modifier) = app.html.HtmlText(text, modifier)

/** The course reload by slug under the name ActionDispatcher (kind 4) and EventCollectCoroutine give it. */
typealias RefreshSlug = LoadCourseDetail

/** Whether back may pop the course screen, as ActionDispatcher (kinds 1 and 5) reads it. */
val CourseDetailUiState.canNavigateBack: Boolean get() = isBackEnabled
val SPCCourseDetailUIState.canNavigateBack: Boolean get() = isBackEnabled

/** The verify-and-enquire screen's events (VerificationEffect) under the view model's names. */
val ScreenEntered: GetBusinessVerticalValue2 get() = GetBusinessVerticalValue2.INSTANCE
typealias LoadCourseDetails = LoadCourseDetail2
typealias CountrySelected = CountryCodeSelected

/** After a verification the course's enquiry opens (navigateToEnquiry takes the same arguments). */
fun proceedAfterVerification(
    context: android.content.Context, courseType: String, queryParams: String, viewModel: CourseDetailViewModel2,
    navController: androidx.navigation.NavController, onSnackBar: (Any?) -> Any?,
) = navigateToEnquiry(context, courseType, queryParams, viewModel, navController) { onSnackBar(it) }

/** Whether the course list has scrolled past its first item (the state that also turns the status bar light). */
fun isLightStatusBar(isScrolled: androidx.compose.runtime.State<Any?>): Boolean = isScrolled.value as Boolean

/** On a tab change while scrolled, the list brings the pager (item 1) to the top, as CourseDetailScreen does. */
class LaunchedActionLambda(private val listState: androidx.compose.foundation.lazy.LazyListState) {
    suspend fun run() = listState.animateScrollToItem(1)
}

/** A recruitment partner's name, as the enquiry summary joins them (the title, "null" when absent). */
val com.dorreren.usermanagement.data.model.EarlyCareerCourseDetailModel.RecruitmentPartnerModel.name: String get() = title.toString()

/**
 * The self-paced email update's OTP request (ResultEventHandler): the callback handed on as it is
 * (BooleanStringsLambda), and each send result reported through it (CodeSendResultHandler).
 */
@Suppress("UNCHECKED_CAST")
fun SendOtpLambda(onResult: (Boolean, String?, String?) -> Unit) = BooleanStringsLambda(onResult, 1) as (Boolean, String?, String?) -> Unit
fun SendOtpResultHandler(result: app.network.result.ApiResult<*>, onSent: (Boolean, String?, String?) -> Unit) = CodeSendResultHandler(result, onSent).handle()
