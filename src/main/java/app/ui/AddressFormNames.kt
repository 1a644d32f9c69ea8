package app.ui

import app.delegate.TaggedDelegate
import app.delegate2.DelegatingHolder
import app.enrollment.AuthRequests
import app.enrollment.CityListResponse
import app.enrollment.CurrentUserUseCase
import app.enrollment.DateOfBirthValidator
import app.enrollment.PinCodeValidator
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import com.dorreren.usermanagement.data.model.response.DataResponse
import com.dorreren.usermanagement.data.model.response.UserProfileResponse
import app.helpers2.AddressDataSource
import android.content.Context
import android.location.Address
import android.support.v4.media.session.TextFieldComposable
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import app.counselling.ui.AbstractDecoder
import app.network.result.ApiResult
import app.phone2.CountryDialCodes
import app.ui2.CountryData
import com.dorreren.usermanagement.data.model.OnBoardingDetailsModel
import com.dorreren.usermanagement.data.model.User
import com.dorreren.usermanagement.data.model.UpdateUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import user.session.SessionKeys

// What AddressFormViewModel (view_profile_screen, graph id 53) calls on the graph's arguments and
// no file held, each handed on to the piece that does the work; and its result collectors, each
// writing one result into the form state.

/** The signed-in user as stored. */
fun CurrentUserUseCase.observeUser(): Flow<User> = UserFlowProvider(userRepository, 0).loadOnBoardingStatus()

/** The phone number's check for its country (dial code, short code). */
fun TaggedDelegate.saveOnboarding(dialCode: String, countryShortCode: String, phone: String) =
    phoneRequest(dialCode, countryShortCode, phone)

/** The full name's error text, or null. */
fun AuthRequests.validateName(name: String): Flow<String?> = validateName(name, "full name")

fun AuthRequests.validateEmail(email: String) = emailRequest(email)

/** The pin code against its country's pattern. */
fun AuthRequests.validatePinCode(countryShortCode: String, pinCode: String) =
    flow { PinCodeValidator(this@validatePinCode, countryShortCode, pinCode).collect(this) }

/** The ddMMyyyy date of birth (18 or older). */
fun AddressDataSource.validateDob(dob: String): Flow<Any?> =
    flow { with(DateOfBirthValidator(dob, this@validateDob)) { validateDateOfBirth() } }

/** City suggestions for the typed text. */
fun DelegatingHolder.searchCity(city: String) = getCities(city)

private fun ApiResult<*>?.errorText() = (this as? ApiResult.Failure)?.message

/** Fills the form from the stored user. */
fun UserDataCollector(viewModel: AddressFormViewModel): suspend (User) -> Unit = { user ->
    viewModel._uiState.update {
        it.copy(
            fullName = user.fullName.orEmpty(),
            email = user.email.orEmpty(),
            phone = user.phoneNumber.orEmpty(),
            gender = user.gender.orEmpty(),
        )
    }
}

fun SaveAddressResultCollector(viewModel: AddressFormViewModel): suspend (ApiResult<*>) -> Unit = { result ->
    viewModel._uiState.update { it.copy(phoneError = result.errorText()) }
    viewModel._uiState.update { it.copy(isButtonEnabled = viewModel.isFormValid()) }
}

fun PinCodeResultCollector(viewModel: AddressFormViewModel): suspend (ApiResult<*>) -> Unit = { result ->
    viewModel._uiState.update { it.copy(pinCodeError = result.errorText()) }
    viewModel._uiState.update { it.copy(isButtonEnabled = viewModel.isFormValid()) }
}

fun NameValidationCollector(viewModel: AddressFormViewModel): suspend (String?) -> Unit = { error ->
    viewModel._uiState.update { it.copy(fullNameError = error) }
    viewModel._uiState.update { it.copy(isButtonEnabled = viewModel.isFormValid()) }
}

fun EmailValidationCollector(viewModel: AddressFormViewModel): suspend (ApiResult<*>) -> Unit = { result ->
    viewModel._uiState.update { it.copy(emailError = result.errorText()) }
    viewModel._uiState.update { it.copy(isButtonEnabled = viewModel.isFormValid()) }
}

fun DobValidationCollector(viewModel: AddressFormViewModel): suspend (Any?) -> Unit = { result ->
    viewModel._uiState.update { it.copy(dobError = (result as? ApiResult<*>).errorText()) }
    viewModel._uiState.update { it.copy(isButtonEnabled = viewModel.isFormValid()) }
}

/** The city suggestions become the options the typed city is matched against. */
fun CitySearchCollector(viewModel: AddressFormViewModel): suspend (CityListResponse?) -> Unit = { response ->
    viewModel._pinCodeOptions.value = response?.data?.data ?: emptyList()
}

/** Loads what the form shows: options, the stored user and the profile details the session keeps. */
object LoadInitialData : AbstractDecoder()

/** Fill the city and pin code from the device's location. */
data class PermissionRequestAction(val context: Context) : AbstractDecoder()

/** What the submit tells its callback: true once the profile is saved (MessageResultHandler kind 0 reads a Boolean). */
typealias ConfirmCodeContinuation = Boolean

typealias SubmitCallback = (ConfirmCodeContinuation) -> Unit

/** An OTP request's outcome: sent, the failure text, and where the code went (OtpResultHandler). */
typealias VerificationCallback = (Any?, Any?, Any?) -> Unit

private suspend fun UserFlowProvider.stored(key: Preferences.Key<String>): String? =
    SessionKeys.sessionCodec.read(key, userRepository.context, null)

/** The qualification and work-experience choices (onboarding.json). */
fun UserFlowProvider.getOnboardingDetails(): Flow<ApiResult<*>> = flow {
    emit(
        try {
            ApiResult.Success(null, userRepository.sessionStaticJsonApi.getOnboardingDetails() as OnBoardingDetailsModel)
        } catch (e: Exception) {
            ApiResult.Failure(ApiResult.ErrorType.OTHER, message = e.message)
        }
    )
}

/** The user as the session holds it. */
fun UserFlowProvider.getUserDetails(): Flow<User> = loadOnBoardingStatus()

/** The account fetched again (v1 user). */
fun UserFlowProvider.getUserProfile(): Flow<ApiResult<*>> = flow { emit(userRepository.loadProfile()) }

fun UserFlowProvider.getCountries(): Flow<List<CountryData>> = flowOf(CountryDialCodes.countries.toList())

/** The stored work experience. */
fun UserFlowProvider.getStates(): Flow<String?> = flow { emit(stored(SessionKeys.workExperienceKey)) }

/** The stored city. */
fun UserFlowProvider.getCities(): Flow<String?> = flow { emit(stored(SessionKeys.locationKey)) }

fun UserFlowProvider.getQualifications(): Flow<String?> = flow { emit(stored(SessionKeys.qualificationKey)) }

/** The stored pin code. */
fun UserFlowProvider.getUserLocation(): Flow<String?> = flow { emit(stored(SessionKeys.pinCodeKey)) }

fun OnboardingDetailsCollector(viewModel: AddressFormViewModel): suspend (ApiResult<*>) -> Unit =
    { ApplyOnboardingDetailsLambda(viewModel)(it) }

/** The stored user fills the form; from then on the screen draws it (isSaving, as ApplyFlagLambda and DobLambda set it). */
fun UserDetailsCollector(viewModel: AddressFormViewModel): suspend (User) -> Unit = {
    viewModel.applyUserProfileCoroutine(it)
    viewModel._isSaving.value = true
}

fun UserProfileCollector(viewModel: AddressFormViewModel): suspend (ApiResult<*>) -> Unit = { result ->
    viewModel._isLoading.value = false
    viewModel._uiState.update { it.copy(submitError = result.errorText()) }
}

/** The country of the form's dial code, as the picker marks it. */
fun CountriesCollector(viewModel: AddressFormViewModel): suspend (List<CountryData>) -> Unit = { countries ->
    val current = viewModel._uiState.value.countryData
    viewModel._selectedCountry.value = countries.firstOrNull { it.countryShortCode.equals(current.countryShortCode, ignoreCase = true) }
}

fun StatesCollector(viewModel: AddressFormViewModel): suspend (String?) -> Unit = { value ->
    viewModel._uiState.update { it.copy(workExperience = value.orEmpty()) }
}

fun CitiesCollector(viewModel: AddressFormViewModel): suspend (String?) -> Unit = { viewModel.updateStateCoroutine(it.orEmpty()) }

fun QualificationsCollector(viewModel: AddressFormViewModel): suspend (String?) -> Unit = { value ->
    viewModel._uiState.update { it.copy(qualification = value.orEmpty()) }
}

fun UserLocationCollector(viewModel: AddressFormViewModel): suspend (String?) -> Unit = { value ->
    viewModel._uiState.update { it.copy(pinCode = value.orEmpty()) }
}

/** The device's address fills the city and pin code, and the pin is checked. */
fun PermissionResultHandler(viewModel: AddressFormViewModel): (Address) -> Unit = { address ->
    viewModel._uiState.update { it.copy(city = address.locality.orEmpty(), pinCode = address.postalCode.orEmpty()) }
    viewModel.lookupPinCode()
}

fun FetchLocationTask(viewModel: AddressFormViewModel, context: Context): suspend CoroutineScope.() -> Unit = {
    TextFieldComposable.l(context, true, PermissionResultHandler(viewModel))
}

/** Saves the form (v1/user/updateuser: UpdateUserWithPinCoroutine) and tells the callback whether it was saved. */
fun SubmitTask(callback: SubmitCallback, state: FormState, viewModel: AddressFormViewModel, context: Context): suspend CoroutineScope.() -> Unit = {
    UpdateUserWithPinCoroutine(callback, state, viewModel, context).run()
}

/** The update's result collector: ResultStateHandler (the same callback, state, view model and context). */
typealias UpdateUserResponseHandler = ResultStateHandler

/** The learner's record saved whole (v1/user/updateuser); the email's verified flag is kept in the session. */
fun UserFlowProvider.updateUser(user: UpdateUser, isEmailVerified: Boolean): Flow<ApiResult<*>> = flow {
    emit(ApiResult.Loading)
    emit(userRepository.updateUserProfile { updateUser(user, isEmailVerified) })
}

/** The email is saved to the learner's record, then a code is sent to it (UpdateEmailSuspendLambda, OtpEventCollector). */
fun VerifyEmailTask(context: Context, viewModel: AddressFormViewModel, state: FormState, callback: VerificationCallback): suspend CoroutineScope.() -> Unit = {
    UpdateEmailSuspendLambda(context, viewModel, state, callback).execute()
}

/** The phone is saved to the learner's record, then a code is sent to it (UpdatePhoneSuspendLambda, PhoneOtpResultHandler). */
fun VerifyPhoneTask(context: Context, viewModel: AddressFormViewModel, state: FormState, callback: VerificationCallback): suspend CoroutineScope.() -> Unit = {
    UpdatePhoneSuspendLambda(context, viewModel, state, callback).execute()
}

/** The repository the update and OTP pieces call it by: the graph's profile UserFlowProvider (updateEmail, updatePhone, sendOtp). */
val AddressFormViewModel.profileRepository get() = profileRepo
val AddressFormViewModel.countryRepository get() = profileRepo

/** The backend's record of the user (v1/user): the graph's UserFlowProvider2 argument, getUserProfile(id) its observeUser. */
val AddressFormViewModel.userRepository get() = userSettings
fun UserFlowProvider2.getUserProfile(userId: String) = observeUser(userId)

/** A loaded v1/user record fills the form (applyUserProfileCoroutine) and its verified flags; a failure changes nothing. */
suspend fun AddressFormViewModel.applyUserProfile(result: ApiResult<*>) {
    val profile = ((result as? ApiResult.Success<*>)?.data as? DataResponse<*>)?.data as? UserProfileResponse ?: return
    applyUserProfileCoroutine(profile.user)
    _uiState.update {
        it.copy(
            isEmailVerified = profile.emailVerified ?: it.isEmailVerified,
            isPhoneVerified = profile.phoneNumberVerified ?: it.isPhoneVerified,
        )
    }
}

/** A value the session keeps (SessionKeys' store), or the default. */
suspend fun Context.getValueFromDataStore(key: Preferences.Key<String>, default: String): String? =
    SessionKeys.sessionCodec.read(key, this, default)

/** A result collector the update pieces hand each result to (PhoneOtpResultHandler, ResultStateHandler). */
interface ApiResultHandler {
    suspend fun execute(result: ApiResult<*>)
}

/**
 * The OTP send's collector: a sent code reports (true, null), a failure (false, its message); Loading
 * reports nothing. The second argument is R8's continuation slot (always null here).
 */
class AuthDeliveryCollector(
    private val onDelivered: (Boolean, String?) -> Unit,
    @Suppress("unused") private val continuation: Any?,
) : suspend (ApiResult<*>) -> Unit {
    constructor(onDelivered: (Boolean, String?) -> Unit) : this(onDelivered, null)

    override suspend fun invoke(result: ApiResult<*>) {
        when (result) {
            is ApiResult.Success<*> -> onDelivered(true, null)
            is ApiResult.Failure -> onDelivered(false, result.message)
            else -> Unit
        }
    }
}

/**
 * OtpEventCollector's delivery callback (kind 0, the email's code; the last argument is R8's merge
 * selector): the verify spinner stops and the caller hears the outcome with the email as the code's
 * destination.
 */
class ResumeEvent(
    private val onResult: (Boolean?, String?, String?) -> Unit,
    private val viewModel: AddressFormViewModel,
    @Suppress("unused") private val kind: Int,
) : (Boolean, String?) -> Unit {
    override fun invoke(sent: Boolean, message: String?) {
        viewModel._uiState.update { it.copy(isVerifyLoading = false) }
        onResult(sent, message, viewModel._uiState.value.email)
    }
}
