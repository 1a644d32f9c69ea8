/*
 * Builds the webinar registration screen in Compose. RegistrationScreen gets the
 * RegistrationViewModel through Hilt, sends the qualification event once and reacts to values
 * returned in saved state. It then lays out a Scaffold whose top bar, bottom bar and content share
 * that view model. RegistrationContent reads uiState and turns each edit into a RegistrationEvent
 * sent to handleEvent, so the view model owns every field value and error while the composables
 * only render them. CountryBottomSheet and GenderSelector fetch the view model themselves through
 * hiltViewModel instead of taking it as a parameter.
 */
package app.webinar.ui

import M.f0_2
import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.ui2.ContactType
import app.ui2.EmailPhoneInputValue
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorreren.usermanagement.data.model.response.WebinarDetailResponse
import app.webinar.ui.RegistrationEvent.SelectedCountryCodeChanged
import common.FormHandler
import app.ui2.CountryData as CountryCode
import form.InputValidator
import theme.RadioDisabledColor
import theme.RadioSelectedColor
import v3.b
import v3.g
import v3.t

/**
 * Reads values handed back through the back stack in an effect, so that block runs when the screen
 * enters composition and not again on each recomposition.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RegistrationScreen(
    navController: v3.r_2,
    emailInputValue: String?,
    notNowString: String?,
    phoneNumberValue: String?,
    reloadPage: String?,
    count: String?,
    briefQuestion: String?,
    question: String?,
    field: WebinarDetailResponse.WebinarDetailModel.WebinarFormField?,
    criteria: WebinarDetailResponse.WebinarDetailModel.QualificationCriteria?,
    initialValue: String?,
    handler: FormHandler?
) {
    // Resolved for the current ViewModelStoreOwner; composables below that call hiltViewModel
    // under the same owner get this same instance.
    val viewModel = hiltViewModel<RegistrationViewModel>()
    val focusManager = LocalFocusManager.current

    val context = LocalContext.current
    // Each validator is remembered on its own, so email and phone keep separate instances across
    // recompositions.
    val emailValidator = remember { InputValidator() }
    val phoneValidator = remember { InputValidator() }
    val focusRequester = remember { FocusRequester() }
    // One MutableState created here and passed to both the bottom bar and the content, so both
    // hold the same flag.
    val showCountryBottomSheet = remember { mutableStateOf(false) }

    // Keyed on Unit, so the qualification event is sent once when the screen enters composition
    // and not on recomposition; leaving and re-entering composition sends it again.
    LaunchedEffect(Unit) {
        applyQualification(viewModel, field, criteria, reloadPage, initialValue)
    }

    // Values handed back through the back stack entry's saved state
    val savedData = navController.g()?.b()
    // Keyed on savedData, so the block starts over whenever a different saved-state object comes
    // back; a null savedData does nothing.
    LaunchedEffect(savedData) { savedData?.let { data ->
        if (data.b<String>("countryPhoneCode") != null) {
            // The phone code's presence is taken to mean the name and short code are stored too;
            // if either is missing, the !! throws a NullPointerException.
            val countryName = data.b<String>("countryName")!!
            val countryPhoneCode = data.b<String>("countryPhoneCode")!!
            val countryShortCode = data.b<String>("countryShortCode")!!
            // The three values are rebuilt into a CountryCode and sent with true, so a country
            // handed back this way updates the form state.
            viewModel.handleEvent(
                SelectedCountryCodeChanged(
                    CountryCode(
                        countryShortCode = countryShortCode,
                        countryPhoneCode = countryPhoneCode,
                        countryName = countryName
                    ),
                    true
                )
            )
        }

        // Any stored Boolean, true or false, makes navController.t() run, since let only checks
        // for non-null; the failure flag below is handled the same way.
        val webinarRegisterSuccess = data.b<Boolean>("webinarRegisterSuccess")
        webinarRegisterSuccess?.let {
            navController.t()
        }

        val webinarRegisterFailure = data.b<Boolean>("webinarRegisterFailure")
        webinarRegisterFailure?.let {
            navController.t()
        }
    } }

    // testTagsAsResourceId exposes the fields' testTag strings, such as txtFirstName, as resource
    // ids, so UI automation tools can find them.
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = { RegistrationTopBar(navController) },
        bottomBar = {
            RegistrationBottomBar(
                context = context,
                viewModel = viewModel,
                focusManager = focusManager,
                emailInputValue = emailInputValue,
                phoneNumberValue = phoneNumberValue,
                notNowString = notNowString,
                count = count,
                briefQuestion = briefQuestion,
                question = question,
                showCountryBottomSheet = showCountryBottomSheet,
                handler = handler,
                navController = navController
            )
        },
        content = {
            RegistrationContent(
                viewModel = viewModel,
                showCountryBottomSheet = showCountryBottomSheet,
                phoneValidator = phoneValidator,
                reloadPage = reloadPage,
                field = field,
                criteria = criteria,
                emailValidator = emailValidator,
                focusManager = focusManager,
                focusRequester = focusRequester,
                navController = navController
            )
        }
    )
}

/**
 * A null reloadPage or initialValue becomes an empty string, while field and criteria pass through
 * as they are, null included.
 */
private suspend fun applyQualification(
    viewModel: RegistrationViewModel,
    field: WebinarDetailResponse.WebinarDetailModel.WebinarFormField?,
    criteria: WebinarDetailResponse.WebinarDetailModel.QualificationCriteria?,
    reloadPage: String?,
    initialValue: String?
) {
    SubmitQualificationEvent(viewModel, field, criteria, reloadPage ?: "", initialValue ?: "").run()
}

@Composable
private fun RegistrationTopBar(navController: v3.r_2) {
    app.executors.WebinarUi.WebinarTopBar(navController, androidx.compose.ui.res.stringResource(com.dorreren.usermanagement.R.string.webinar_registration_title))
}

/**
 * Each null string argument becomes an empty one, so ButtonSection always gets non-null text; with
 * a null handler, a non-String outcome is dropped because handler?.invoke does nothing.
 */
@Composable
private fun RegistrationBottomBar(
    context: Context,
    viewModel: RegistrationViewModel,
    focusManager: FocusManager,
    emailInputValue: String?,
    phoneNumberValue: String?,
    notNowString: String?,
    count: String?,
    briefQuestion: String?,
    question: String?,
    showCountryBottomSheet: MutableState<Boolean>,
    handler: FormHandler?,
    navController: v3.r_2
) {
    // The submit's outcome (UiState): a route (the success screen) is opened, anything else goes to the route's handler.
    val onOutcome: (Any?) -> Any? = { if (it is String) navController.navigate(it) else handler?.invoke(it) }
    // The route's values in RegisterWebinar's order (slug, webinarId, webinarName, zoomAccountId, businessVertical, programId).
    ButtonSection(context, viewModel, app.analytics.AnalyticsEvents(context), emailInputValue ?: "", notNowString ?: "", phoneNumberValue ?: "",
        count ?: "", question ?: "", briefQuestion ?: "", showCountryBottomSheet, onOutcome)
}

/**
 * Renders the form from one snapshot of uiState; each keystroke is sent as a RegistrationEvent,
 * and a field shows the new text only after the view model writes it back into uiState.
 */
@Composable
private fun RegistrationContent(
    viewModel: RegistrationViewModel,
    showCountryBottomSheet: MutableState<Boolean>,
    phoneValidator: InputValidator,
    reloadPage: String?,
    field: WebinarDetailResponse.WebinarDetailModel.WebinarFormField?,
    criteria: WebinarDetailResponse.WebinarDetailModel.QualificationCriteria?,
    emailValidator: InputValidator,
    focusManager: FocusManager,
    focusRequester: FocusRequester,
    navController: v3.r_2
) {
    // The form's fields (no file holds them): name, email, phone, then the fields the webinar's form asks for, and the terms.
    val state = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    // Exact, case-sensitive match: a webinarType of "course" or null counts as not a course, so
    // the industry, organisation and job title fields show instead.
    val course = state.webinarType == "Course"
    // Builds a composable lambda that each call site invokes at once with (); a null error means
    // no error state and an empty message.
    fun field(label: String, tag: String, value: String, error: String?, onChange: (String) -> Unit) =
        @Composable { android.support.v4.media.session.TextFieldComposable.a(value = value, onValueChange = onChange, label = label, isError = error != null, errorMessage = error ?: "", testTag = tag) }
    androidx.compose.foundation.layout.Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        field("First name", "txtFirstName", state.firstName, state.firstNameError) { viewModel.handleEvent(RegistrationEvent.FirstNameChanged(it)) }()
        field("Last name", "txtLastName", state.lastName, state.lastNameError) { viewModel.handleEvent(RegistrationEvent.LastNameChanged(it)) }()
        // Email and phone events carry the countryData current at this recomposition plus a
        // ContactType, so the view model can tell the two fields apart.
        field("Email", "txtEmail", state.email, state.emailError) { viewModel.handleEvent(RegistrationEvent.EmailChanged(EmailPhoneInputValue(state.countryData, ContactType.EMAIL, it))) }()
        field("Phone", "txtPhone", state.phone, state.phoneError) { viewModel.handleEvent(RegistrationEvent.PhoneChanged(EmailPhoneInputValue(state.countryData, ContactType.PHONE, it))) }()
        // Non-course webinars always show the city dropdown; a course shows it only when city is
        // true, so a null webinarFormField hides it. Example: "Course" with city false gives false
        // || false, and nothing is drawn.
        if (!course || state.webinarFormField?.city == true) CountryBottomSheet(focusManager, focusRequester, null)
        if (course) {
            // Each course-only field checks its flag with == true, so a missing flag or a null
            // webinarFormField hides the field.
            if (state.webinarFormField?.gender == true) GenderSelector()
            if (state.webinarFormField?.age == true) field("Age", "txtAge", state.age, state.ageError) { viewModel.handleEvent(RegistrationEvent.AgeChanged(it)) }()
            if (state.webinarFormField?.experience == true) field("Experience", "txtExperience", state.experience, state.experienceError) { viewModel.handleEvent(RegistrationEvent.ExperienceChanged(it)) }()
            // Each eligibility item is tagged txtCriteria plus its position (txtCriteria0,
            // txtCriteria1 and so on) and sends that position with FieldListChanged, so fieldList
            // must keep a stable order.
            if (state.webinarFormField?.eligibilityCriteria == true) state.fieldList.forEachIndexed { i, item ->
                field(item.titleOverride ?: item.label, "txtCriteria$i", item.value, item.error) { viewModel.handleEvent(RegistrationEvent.FieldListChanged(i, it)) }()
            }
        } else {
            // Industry is always given a null error, so this field never shows an error state,
            // whatever the view model holds.
            field("Industry", "txtIndustry", state.industry, null) { viewModel.handleEvent(RegistrationEvent.IndustryChanged(it)) }()
            field("Organisation", "txtOrganisation", state.organisation, state.organisationError) { viewModel.handleEvent(RegistrationEvent.OrganisationChanged(it)) }()
            field("Job title", "txtJobTitle", state.jobTitle, state.jobTitleError) { viewModel.handleEvent(RegistrationEvent.JobTitleChanged(it)) }()
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The box shows isTCChecked from state; a tap changes it only after TcCheckedChanged
            // updates uiState.
            androidx.compose.material3.Checkbox(state.isTCChecked, { viewModel.handleEvent(RegistrationEvent.TcCheckedChanged(it)) })
            Text("I agree to the terms and conditions")
        }
    }
}

/**
 * Replaces each null argument with a default (a remembered FocusRequester,
 * KeyboardOptions.Default, the current LocalFocusManager), then calls CityDropdownContent with the
 * filled-in set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ExposedDropdownMenuBoxScope.CityDropdownContent(
    onExpandedChange: (Boolean) -> Unit,
    focusRequester: FocusRequester?,
    expanded: Boolean,
    viewModel: RegistrationViewModel,
    keyboardOptions: f0_2?,
    focusManager: FocusManager?,
    context: Context
) {
    CityDropdownContent(onExpandedChange, focusRequester ?: remember { FocusRequester() }, expanded, viewModel,
        keyboardOptions ?: androidx.compose.foundation.text.KeyboardOptions.Default, focusManager ?: LocalFocusManager.current, context)
}

/**
 * Uses hiltViewModel, which under the same ViewModelStoreOwner returns the screen's instance, so
 * the city list and choice come from the shared state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryBottomSheet(
    focusManager: FocusManager?,
    focusRequester: FocusRequester?,
    keyboardOptions: f0_2?
) {
    val viewModel = hiltViewModel<RegistrationViewModel>()
    // Remembered here, with its setter given as onExpandedChange, so the menu box opens and closes
    // it directly.
    val (expanded, setExpanded) = remember { mutableStateOf(false) }
    // The menu only opens while there are cities to offer
    val isVisible = expanded && viewModel.cityListState.value.isNotEmpty()

    val context = LocalContext.current
    ExposedDropdownMenuBox(
        expanded = isVisible,
        onExpandedChange = setExpanded
    ) {
        // Receives isVisible, not expanded, so a tap while the city list is empty leaves the menu
        // closed; once the list has entries and this recomposes, it opens without another tap.
        CityDropdownContent(setExpanded, focusRequester, isVisible, viewModel, keyboardOptions, focusManager, context)
    }
}

private fun onGenderSelected(viewModel: RegistrationViewModel, gender: String) {
    viewModel.handleEvent(RegistrationEvent.GenderChanged(gender))
}

/**
 * Each option is matched to uiState.gender ignoring case, so a stored "female" still selects the
 * Female row.
 */
@Composable
fun GenderSelector() {
    val viewModel = hiltViewModel<RegistrationViewModel>()
    val gender = listOf("Male", "Female", "Other")

    // selectableGroup marks the rows as one radio group for accessibility, and each whole row
    // takes the tap.
    Row(modifier = Modifier.selectableGroup()) {
        gender.forEach { genderName ->
            Row(
                modifier = Modifier
                    .selectable(
                        selected = viewModel.uiState.value.gender.equals(genderName, ignoreCase = true),
                        role = Role.RadioButton,
                        onClick = { onGenderSelected(viewModel, genderName) }
                    )
                    .padding(end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val isSelected = viewModel.uiState.collectAsState().value.gender
                    .equals(genderName, ignoreCase = true)
                // onClick is null, so the button takes no clicks itself; the row's selectable
                // handles the tap and announces Role.RadioButton.
                RadioButton(
                    selected = isSelected,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = RadioSelectedColor,
                        unselectedColor = s0.v_2(s0.v_2.b),
                        disabledSelectedColor = RadioDisabledColor,
                        disabledUnselectedColor = RadioDisabledColor
                    )
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(text = genderName, fontSize = 14.sp)
            }
        }
    }
}
