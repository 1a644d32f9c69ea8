package app.ui

import android.app.DatePickerDialog
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.auth.OtpVerificationType
import androidx.compose.material3.SnackbarDuration
import app.navigation.screens.OtpVerificationScreen
import app.navigation.screens.QueryParam
import app.ui2.ContactType
import app.ui2.EmailPhoneInputValue
import app.ui2.ScrollDirection
import com.dorreren.usermanagement.data.model.SnackBarData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.AnalyticsTracker
import com.dorreren.usermanagement.R

// The view-and-edit profile screen's (ProfileScreen.kt) calls on AddressFormViewModel, under the
// names it calls them by: each field's change is the view model's event for it.

/** The city suggestions for the address field. */
val AddressFormViewModel.suggestions get() = _pinCodeOptions
val AddressFormViewModel.selectedCountry get() = _selectedCountry
/** The qualification and work-experience choices (onboarding.json). */
val AddressFormViewModel.qualifications get() = _stateOptions
val AddressFormViewModel.workExperiences get() = _cityOptions

/** The address field is the city. */
val ViewProfileUIState.address get() = city
/** A verified phone or email is not edited. */
val ViewProfileUIState.isPhoneReadOnly get() = isPhoneVerified
val ViewProfileUIState.isEmailReadOnly get() = isEmailVerified
val ViewProfileUIState.isVerifying get() = isVerifyLoading
val ViewProfileUIState.isSaveEnabled get() = isButtonEnabled
/** The state once a verification result is in (SettingsUpdater): only isVerifyLoading changes, to false. */
fun ViewProfileUIState.verifyFinished() = copy(isVerifyLoading = false)

fun AddressFormViewModel.loadProfile() = onEvent(LoadInitialData)

fun AddressFormViewModel.onFullNameChange(name: String) = onEvent(FullNameChanged(name))
fun AddressFormViewModel.onGenderChange(gender: String) = onEvent(GenderChanged(gender))
fun AddressFormViewModel.onPhoneChange(phone: String) =
    onEvent(PhoneChanged(EmailPhoneInputValue(phone, uiState.value.countryData, ContactType.PHONE)))
fun AddressFormViewModel.onEmailChange(email: String) =
    onEvent(EmailChanged(EmailPhoneInputValue(email, null, ContactType.EMAIL)))
fun AddressFormViewModel.onDobChange(dob: String) = onEvent(DobChanged(dob))
fun AddressFormViewModel.onQualificationChange(value: String) = onEvent(QualificationChanged(value))
/** A pick among the state options (the qualifications, as [qualifications] reads them): StateSelectionHandler's event. */
typealias StateChanged = QualificationChanged
fun AddressFormViewModel.onPinCodeChange(pinCode: String) = onEvent(PinCodeChanged(pinCode))

/** A work-experience pick by its value. */
fun AddressFormViewModel.onWorkExperienceChange(value: String) {
    _cityOptions.value.firstOrNull { it.value == value }?.let { onEvent(WorkExperienceChanged(it)) }
}

/** The picked date as the field keeps it (ddMMyyyy; the month from the picker counts from 0). */
fun AddressFormViewModel.onDateSelected(year: Int, month: Int, day: Int) =
    onEvent(DobChanged("%02d%02d%04d".format(day, month + 1, year)))

/** The picker opens on the typed date. */
fun AddressFormViewModel.syncDatePicker(dialog: DatePickerDialog) {
    viewModelScope.launch { DatePickerSetupCoroutine(this@syncDatePicker, dialog)() }
}

/** Typing in the address field looks the city up; the check against the suggestions comes on a pick. */
fun AddressFormViewModel.onAddressChange(text: String) {
    _uiState.update { it.copy(city = text) }
    citySearchJob?.cancel()
    citySearchJob = cityLookup.searchCity(text).onEach(CitySearchCollector(this)).launchIn(viewModelScope)
}

fun AddressFormViewModel.onSuggestionSelected(context: Context, suggestion: Any?) =
    onEvent(CityChanged(context, (suggestion as? CityItemName)?.name ?: suggestion.toString(), true))

private typealias CityItemName = app.enrollment.AutocompleteResult

/** The device location fills the city and pin code. */
fun AddressFormViewModel.fetchCurrentPinCode(context: Context) = onEvent(FetchLocation(context))

/** The state as the joined helpers (DatePickerSetupCoroutine) read it. */
val AddressFormViewModel.readOnlyState get() = uiState
val AddressFormViewModel.isSaving get() = _isSaving
/** The profile request's flag (InitOnceCoroutine: one request at a time). */
val AddressFormViewModel.isLoading get() = _isLoading

private fun message(text: String) = SnackBarData(text, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.snackbar_info_icon, false)

/** An OTP sent opens the OTP screen for the profile; a message goes to the screen's sink. */
private fun AddressFormViewModel.otpSent(navController: NavController, sink: AnalyticsTracker, emailPhone: String): VerificationCallback =
    { sent, text, destination ->
        if (sent == true) {
            val country = uiState.value.countryData
            navController.navigate(
                OtpVerificationScreen.buildRoute(
                    QueryParam("otpVerificationType", OtpVerificationType.PROFILE_OTP_TYPE_EMAIL_PHONE),
                    QueryParam("countryName", country.countryName),
                    QueryParam("countryPhoneCode", country.countryPhoneCode),
                    QueryParam("countryShortCode", country.countryShortCode),
                    QueryParam("emailPhone", emailPhone),
                    QueryParam("destination", destination),
                )
            )
        }
        (text as? String)?.let { sink(message(it)) }
    }

fun AddressFormViewModel.sendEmailOtp(context: Context, navController: NavController, sink: AnalyticsTracker) =
    onEvent(VerifyEmailClicked(context, otpSent(navController, sink, uiState.value.email)))

fun AddressFormViewModel.sendPhoneOtp(context: Context, navController: NavController, sink: AnalyticsTracker) =
    onEvent(VerifyPhoneClicked(context, otpSent(navController, sink, uiState.value.phone)))

/** Saves the form; once saved the screen goes back, a failure's text goes to the screen's sink. */
fun AddressFormViewModel.saveProfile(context: Context, sink: AnalyticsTracker) =
    onEvent(SubmitClicked(context) { saved ->
        if (saved) navigateBack.tryEmit(Unit) else sink(message(uiState.value.submitError.orEmpty()))
    })
