package app.coursedetail2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvents
import app.enrollment.UserSettingsUseCase
import app.ui2.CountryData
import app.ui2.UpdateStatus
import com.dorreren.usermanagement.data.model.AcademicModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The enquire-now form's view model over the first commit's EnquiryNowUIState, written from its
 * helpers (found under no name): AcademicMarksCollector fills the marks lists, CourseNameUpdater /
 * WishlistFlagUpdater edit the state, DownloadBrochureAction / BrochureDownloadHandler post the
 * brochure lead through settingsUseCase and track it; EnquirySubmitLambda / EnquireNowResultHandler
 * post the enquiry and track it, ClearVerifyErrorCollector sets submitError, ProfileSubmitAction
 * sends the form's two analytics events.
 */
class AcademicViewModel(
    val settingsUseCase: UserSettingsUseCase,
    val analyticsTracker: AnalyticsEvents,
) : ViewModel() {

    val uiState = MutableStateFlow(
        EnquiryNowUIState(
            fullName = "", fullNameError = null, countryData = CountryData("in", "+91", "India"),
            inputType = UpdateStatus.Idle, email = "", phone = "", dob = "", gender = "", bio = "",
            emailError = null, phoneError = null, isEmailVerified = false, isPhoneVerified = false,
            tenth = "", twelfth = "", graduation = "", qualification = "", workExperience = "",
            designation = "", city = "", userName = "", programNo = "", campaignCode = "",
            isCourseEE = false, cityError = null, dobError = null, isLoading = false,
            isButtonEnabled = false, isChecked = true, whatsAppMarketingConsent = true, queryParams = null,
        )
    )

    /** ProfileSubmitAction's read-only view of [uiState]. */
    val readOnlyUiState: StateFlow<EnquiryNowUIState> = uiState.asStateFlow()

    val tenthMarks: MutableState<List<AcademicModel.Item>> = mutableStateOf(emptyList())
    val twelfthMarks: MutableState<List<AcademicModel.Item>> = mutableStateOf(emptyList())
    val graduationMarks: MutableState<List<AcademicModel.Item>> = mutableStateOf(emptyList())

    /** The last failure's message. */
    val error: MutableState<String?> = mutableStateOf(null)

    /** EnquireNowResultHandler's name for [error]. */
    val errorMessage: MutableState<String?> get() = error

    fun clearErrors() {
        uiState.update {
            it.copy(fullNameError = null, emailError = null, phoneError = null, submitError = null, cityError = null, dobError = null)
        }
        error.value = null
    }

    /** The brochure lead's analytics event (form_submission_v1, as the enquiry's). */
    fun trackBrochure(
        formCategory: String, status: String, courseId: String, courseName: String, userName: String,
        email: String, phone: String, city: String, businessVertical: String,
    ) = analyticsTracker.trackLeadFormSubmitted(
        sfId = null, userId = "", formCategory = formCategory, courseName = courseName, programCode = courseId,
        businessVertical = businessVertical, status = status, city = city, name = userName, email = email, phone = phone,
    )
}

/**
 * ProfileSubmitAction's `location`: the value it hands both events as their programCode, the form's
 * programme number.
 */
internal val EnquiryNowUIState.location: String get() = programNo

/** The enquiry's lead event (EnquireNowResultHandler): the form_submission_v1 event [AcademicViewModel.trackBrochure] sends, under the category given. */
internal fun trackEnquiry(
    viewModel: AcademicViewModel, formCategory: String, status: String, courseId: String, courseName: String,
    userName: String, email: String, phone: String, city: String, businessVertical: String,
) = viewModel.trackBrochure(formCategory, status, courseId, courseName, userName, email, phone, city, businessVertical)

/** The brochure lead (DownloadBrochure is a CreateEnquiry): posted as the enquiry, as a flow of its results. */
fun UserSettingsUseCase.downloadBrochure(brochure: com.dorreren.usermanagement.data.model.DownloadBrochure) =
    kotlinx.coroutines.flow.flow { app.enrollment.EnquirySubmitter(brochure, this@downloadBrochure).submit(this) }
