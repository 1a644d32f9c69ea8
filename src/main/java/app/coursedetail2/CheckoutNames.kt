package app.coursedetail2

import android.content.Context
import app.analytics.AnalyticsEvents
import app.content.remote.JsonPostCall
import app.content.remote.WishlistAuthRepository
import app.delegate2.DelegatingHolder
import app.enrollment.AutocompleteFlow
import app.enrollment.AutocompleteResult
import app.enrollment.EnquirySubmitter
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.UserSettingsUseCase
import app.helpers2.AddressDataSource
import app.network.result.ApiResult
import app.support.AppHelpers
import app.ui2.CountryData
import app.ui2.EmailPhoneInputValue
import app.ui2.InputType
import com.dorreren.usermanagement.data.model.CreateECEnquiry
import com.dorreren.usermanagement.data.model.CreateEEEnquiry
import com.dorreren.usermanagement.data.model.CreateEnquiry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

// Names that the enquiry form's view model (CheckoutViewModel) uses for classes and members that
// the tree has under other names, and the few members nothing in the tree serves.

/** The form's events' values under the names the view model reads them by. */
val FullNameChanged2.value: String get() = fullName
val EmailChanged2.value: EmailPhoneInputValue get() = emailInputValue
val PhoneChanged2.value: EmailPhoneInputValue get() = phoneInputValue
val EmailPhoneInputValue.input: String? get() = emailPhone
internal val SelectedCountryCodeChanged3.shouldValidate: Boolean get() = validate
val ProgramNumberChanged.showOtpField: Boolean get() = selected
val CheckedState.value: Boolean get() = isChecked

/** The country's dial code and ISO code, and a city suggestion's text, as the form reads them. */
val CountryData.phoneCode: String get() = countryPhoneCode
val CountryData.isoCode: String get() = countryShortCode
val AutocompleteResult.name: String get() = address

/** The form's input type before anything is typed. */
val InputType.UpdateStatus.Idle: InputType get() = InputType.DefaultInputType

/** The signed-in user's name and email from the session, to prefill the form. */
fun UserSettingsUseCase.userName(): Flow<String> = flow { emit(userRepository.loadPreAppInstall().fullName ?: "") }
fun UserSettingsUseCase.userEmail(): Flow<String> = flow { emit(userRepository.loadPreAppInstall().email ?: "") }

/** City suggestions for the typed text: the places autocomplete over the held places client. */
fun DelegatingHolder.searchResults(query: String): Flow<List<AutocompleteResult>> = AutocompleteFlow(this, query).asFlow()

/**
 * The enquiry post (v1/crm/create-enquiry); its result (a Failure carries the reason). It posts,
 * from the form's state, the body the form shown names, filled as EnquirySubmitLambda fills it:
 * CreateEEEnquiry for the working-professional form, CreateECEnquiry for the early-career one,
 * through EnquirySubmitter.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun UserFlowProvider2.submitEnquiry(
    fullName: String, orderId: String, countryIsoCode: String, email: String, phone: String,
    pincode: String, inputType: String, form: AcademicFormState,
): ApiResult<*>? {
    val mobile = W.v3_2.k(form.countryData.countryPhoneCode, form.phone)
    val enquiry: CreateEnquiry = if (form.isWorkingProfessional) {
        CreateEEEnquiry(form.fullName.trim(), mobile, form.email, form.campaignCode, form.programNo, true,
            form.isEmailVerified, form.city, form.workExperience, form.designation.trim())
    } else {
        CreateECEnquiry(form.fullName.trim(), mobile, form.email, form.campaignCode, form.programNo, true,
            form.isEmailVerified, form.city,
            AppHelpers.reformatDateDefault(form.dateOfBirth, "ddMMyyyy", "yyyy-MM-dd'T'HH:mm:ss.000'Z'"),
            form.tenthSelection, form.twelfthSelection, form.graduationSelection)
    }
    var result: ApiResult<*>? = null
    EnquirySubmitter(enquiry, UserSettingsUseCase(userRepository)).submit { result = it }
    return result
}

/**
 * The brochure request: the enquiry post (v1/crm/create-enquiry) as the bare lead that unlocks the
 * brochure, the name, number, email and programme; its result (a Failure carries the reason).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun UserFlowProvider2.downloadBrochure(
    fullName: String, orderId: String, countryIsoCode: String, email: String, phone: String,
    pincode: String, inputType: String,
): ApiResult<*> {
    val repository = userRepository as WishlistAuthRepository
    val params = mapOf("Name" to fullName.trim(), "Mobile" to phone, "Email" to email, "programno" to orderId)
    return repository.postJson(JsonPostCall(params, repository))
}

/** The enquiry's analytics event (the lead-form submission). */
@Suppress("UNUSED_PARAMETER")
fun AnalyticsEvents.logEnquiry(
    fullName: String, phone: String, countryIsoCode: String, orderId: String, pincode: String,
    inputType: String, enquiryType: String, email: String, programNo: String,
) = trackLeadFormSubmitted(
    sfId = null, userId = "", formCategory = enquiryType, courseName = null, programCode = programNo,
    businessVertical = null, status = "Submitted", city = "", name = fullName, email = email, phone = phone,
)

/**
 * Location detection before a submission: the view model neither awaits nor reads its result and
 * no API takes a location, so nothing is done.
 */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun WishlistAuthRepository.detectLocation(context: Context, state: AcademicFormState) = Unit

/**
 * The form's pick lists and prefills. No endpoint the app's APIs declare serves them, so they
 * emit nothing and the form keeps its starting values.
 */
fun UserFlowProvider.states(): Flow<List<String>> = emptyFlow()
fun UserFlowProvider.cities(): Flow<List<AutocompleteResult>> = emptyFlow()
fun UserFlowProvider.areas(): Flow<List<String>> = emptyFlow()
fun UserFlowProvider.pincodes(): Flow<List<String>> = emptyFlow()
fun UserFlowProvider.qualification(): Flow<String> = emptyFlow()
fun UserFlowProvider.subject(): Flow<String> = emptyFlow()
fun UserFlowProvider.campaignCode(): Flow<String> = emptyFlow()
fun UserFlowProvider.hearAboutUs(): Flow<String> = emptyFlow()
fun UserFlowProvider.inputType(): Flow<String> = emptyFlow()

/** The city for a pincode: no endpoint serves the lookup, so it emits nothing. */
@Suppress("UNUSED_PARAMETER")
fun AddressDataSource.pincodeRequest(pincode: String): Flow<String> = emptyFlow()

/** The name-field helpers' (StringStateUpdater, SearchQueryUpdater) name for the button's refresh. */
internal fun CheckoutViewModel.updateSubmitEnabled() = updateButtonState()

/** The profile's refetch by user id after an update (ProfileUpdateSuccessHandler), as `fetchCountry` is on the detail's view model. */
fun UserFlowProvider2.fetch(userId: String) = observeUser(userId)
/** The same refetch from the enrol form's view model (ExecutiveProfileUpdateSuccessHandler), as `fetchCourseDetails` does. */
fun UserFlowProvider.fetch(userId: String) = UserFlowProvider2(userRepository).observeUser(userId)
/** The same profile read (v1/user) under the name the enrol form's entry (LoadAndBindAction) calls. */
fun UserFlowProvider.getProfileFlow(userId: String) = fetch(userId)

/** The enquiry form's city event under the name and argument order ActionDispatcher (kind 2) builds it by. */
fun CityChanged(context: Context, city: String, validate: Boolean = true) = MessageDialogState(city, validate, context)

/** The form's event entry under the name the field and download handlers call it by. */
fun CheckoutViewModel.useCase(intent: app.counselling.ui.DialogEvent) = onIntent(intent)

/**
 * The brochure download once storage may be written (StoragePermissionChecker), and the two
 * (Boolean) -> Unit callbacks its result handler clears (kind 6 of JobActionResultHandler).
 */
typealias PermissionRequestAction = DownloadBrochureClicked
typealias OnSecondaryClick = (Boolean) -> Unit
typealias AssessmentUiState = (Boolean) -> Unit
