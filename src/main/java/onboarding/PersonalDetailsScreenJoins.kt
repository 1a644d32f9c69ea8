package onboarding

import android.content.Context
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.navigation.NavController
import app.ui2.CountryData
import app.ui2.EmailInputType
import app.ui2.EmailPhoneInputValue
import app.ui2.InputType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.filter

/*
 * The onboarding details screen (PersonalDetailsScreen.kt, on_boarding_details_screen) names its view model
 * PersonalDetailsViewModel and reads it, and its state, under names of its own: they are the graph's
 * onboarding.AddressViewModel (id 50) and OnBoardingDetailsUIState, each name handed on here to the member or
 * event (the field callbacks of ActionCallback) that does the work.
 */

typealias PersonalDetailsViewModel = AddressViewModel

/** The country picked on the country list: the view model's SelectedCountryCodeChanged. */
typealias CountrySelected = SelectedCountryCodeChanged

/** The city suggestions (places autocomplete) the city field's menu shows. */
val AddressViewModel.locationSuggestions get() = cityListDataViewModel

/** The options of onboarding.json the two dropdowns show. */
val AddressViewModel.qualifications get() = countryOptions
val AddressViewModel.workExperiences get() = stateOptions

/** The line under the pin code: the view model's message (the submit's failure, cleared on each edit). */
val AddressViewModel.locationMessage get() = errorMessage

/** Messages to toast: the view model's failure message as it is set. */
val AddressViewModel.messages: Flow<String> get() = snapshotFlow { errorMessage.value }.filterNotNull().filter { it.isNotEmpty() }

/** The view model moves on through Continue's callback (onContinueClick), not through routes: nothing is sent here. */
val AddressViewModel.navigationEvent: Flow<String> get() = emptyFlow()

/** The route's country and email or phone seed the form (UserNameUpdated); digits are a phone number. */
fun AddressViewModel.loadDetails(countryName: String?, countryShortCode: String?, countryPhoneCode: String?, emailPhone: String?) {
    val value = emailPhone.orEmpty()
    val type: InputType = if (value.isNotEmpty() && value.all(Char::isDigit)) InputType.ContactType else EmailInputType
    handleEvent(UserNameUpdated(CountryData(countryShortCode.orEmpty(), countryPhoneCode.orEmpty(), countryName.orEmpty()), type, value))
}

fun AddressViewModel.onEvent(event: app.platform.Platform) = handleEvent(event)
fun AddressViewModel.fetchCurrentLocation(context: Context) = handleEvent(FetchLocation(context))
fun AddressViewModel.onFullNameChange(text: String) = ActionCallback(this, 0)(text)
fun AddressViewModel.onEmailChange(text: String) = ActionCallback(this, 1)(EmailPhoneInputValue(text, null, EmailInputType))
fun AddressViewModel.onPhoneNumberChange(text: String) =
    ActionCallback(this, 2)(EmailPhoneInputValue(text, selectedCountry.value ?: uiStateFlow.value.countryData, InputType.ContactType))
fun AddressViewModel.onQualificationSelected(index: Int) = ActionCallback(this, 3)(index)
fun AddressViewModel.onWorkExperienceSelected(index: Int) = ActionCallback(this, 4)(index)
fun AddressViewModel.onPinCodeChange(text: String) = ActionCallback(this, 5)(text)

/** Continue: the details are saved (ContinueClicked); once they are, the learner goes on to the home screen. */
fun AddressViewModel.onContinueClick(context: Context, navController: NavController) =
    handleEvent(ContinueClicked(context) { _: Any?, ok: Any? -> if (ok == true) navController.navigate("home_screen") })

// The state's fields under the screen's names.
val OnBoardingDetailsUIState.loginType get() = inputType
val OnBoardingDetailsUIState.phoneNumber get() = phone
val OnBoardingDetailsUIState.phoneNumberError get() = phoneError
val OnBoardingDetailsUIState.pinCodeErrorText get() = pinCodeError
/** The pin code the profile already holds: while there is one, the pin code field is not shown. */
val OnBoardingDetailsUIState.fetchedAddress get() = pinCodeFromSF

/**
 * The city field of FocusOnPinCodeError's menu box: typing searches the places (CityChanged unchecked), a
 * suggestion picked is the city (checked against the suggestions); Next moves on to the pin code.
 */
@Composable
fun ExposedDropdownMenuBoxScope.FormContent(
    onExpandedChange: (Boolean) -> Unit,
    focusRequester: FocusRequester,
    expanded: Boolean,
    viewModel: AddressViewModel,
    focusManager: FocusManager,
) {
    val state = viewModel.uiStateFlow.collectAsState().value
    android.support.v4.media.session.a(
        value = state.city,
        onValueChange = { viewModel.handleEvent(CityChanged(it, false)); onExpandedChange(true) },
        modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryEditable).focusRequester(focusRequester),
        label = "City",
        isError = state.cityError != null,
        errorMessage = state.cityError.orEmpty(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
        singleLine = true,
        testTag = "txtCity",
    )
    ExposedDropdownMenu(expanded = expanded, onDismissRequest = { onExpandedChange(false) }) {
        viewModel.locationSuggestions.value.forEach { place ->
            DropdownMenuItem(
                text = { Text(place.address) },
                onClick = { viewModel.handleEvent(CityChanged(place.address, true)); onExpandedChange(false) },
            )
        }
    }
}
