/*
 * Renders a profile editing screen in Compose whose fields read from and write to an
 * AddressFormViewModel obtained through hiltViewModel. Each composable that asks for it under the
 * same ViewModelStoreOwner gets the same instance, which is how they share state. ProfileContent
 * is the entry point: it hides the keyboard, loads the profile, listens for a back-navigation
 * signal, and stacks the app bar, initials header and ProfileForm in a scrolling column.
 * ProfileForm collects uiState for every field and forwards each edit to a matching on...Change
 * call, while verify buttons, a date picker and a location lookup call other view model methods.
 * The pin code location button runs a fixed chain: permission request, location settings check,
 * optional settings resolution, then fetchCurrentPinCode.
 */
package app.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.support.v4.media.session.TextFieldComposable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.R
import app.components.PrimaryButton
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import app.ui2.DropdownField
import app.ui2.InputType.NoInputType as EmailFieldType
import app.ui2.FieldValidator as InputFieldState
import app.ui2.InputType.ContactType as PhoneFieldType
import app.transformations.DateVisualTransformation
import profile.AnalyticsTracker
import styles.appDimens
import styles.appTypography
import theme.DisabledButtonColor
import theme.DisabledColor
import theme.InitialsColor
import theme.LabelColor
import theme.LocalAppTypography
import theme.RadioSelectedColor
import theme.SectionBackgroundColor
import theme.SectionTitleColor
import theme.VerifiedTint
import widgets.ConfirmationDialog
import widgets.ContactInputField
import java.util.Calendar
import java.util.Date

/**
 * Address text field with a suggestion dropdown anchored to it. Typing forwards the text to
 * onAddressChange and opens the menu; picking a suggestion passes it with the context to
 * onSuggestionSelected and closes the menu. The caller's focusRequester is attached to the field
 * so another field can send focus here, and the Next action moves focus down to the following
 * field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FocusableSection(focusManager: FocusManager, focusRequester: FocusRequester) {
    // Resolved from the nearest ViewModelStoreOwner, so under the same owner it is the same
    // instance ProfileForm uses.
    val addressFormViewModel = hiltViewModel<AddressFormViewModel>()
    // Destructured into value and setter; the flag records that the menu was asked for, separately
    // from whether there is anything to list. Example: after typing while suggestions are empty,
    // expanded is true but showSuggestions stays false until suggestions arrive.
    val (expanded, onExpandedChange) = remember { mutableStateOf(false) }
    // The suggestion menu only opens when there is something to show
    val showSuggestions = expanded && addressFormViewModel.suggestions.value.isNotEmpty()

    val context = LocalContext.current
    ExposedDropdownMenuBox(
        expanded = showSuggestions,
        onExpandedChange = onExpandedChange
    ) {
        // The shown value comes back from uiState via collectAsState, so the field displays what
        // the view model stores after onAddressChange rather than the raw keystroke.
        OutlinedTextField(
            value = addressFormViewModel.uiState.collectAsState().value.address,
            onValueChange = {
                addressFormViewModel.onAddressChange(it)
                onExpandedChange(true)
            },
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth()
                .focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
        )
        // Uses the same derived showSuggestions as the box, so anchor and menu agree; a dismiss
        // request only clears the expanded flag.
        ExposedDropdownMenu(
            expanded = showSuggestions,
            onDismissRequest = { onExpandedChange(false) }
        ) {
            // Each item is labelled with toString, so the visible text is whatever the suggestion
            // type's string form produces.
            addressFormViewModel.suggestions.value.forEach { suggestion ->
                DropdownMenuItem(
                    text = { Text(text = suggestion.toString()) },
                    onClick = {
                        addressFormViewModel.onSuggestionSelected(context, suggestion)
                        onExpandedChange(false)
                    }
                )
            }
        }
    }
}


/**
 * Three radio options whose English labels are stored through onGenderChange. An option counts as
 * selected when the stored gender equals its label ignoring case, so a stored "female" still marks
 * "Female", and at most one option can match.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun GenderSelector() {
    val addressFormViewModel = hiltViewModel<AddressFormViewModel>()
    val options = listOf("Male", "Female", "Other")
    // testTagsAsResourceId exposes the per-option test tags below as view resource ids, so UI
    // tests can find each radio by its label.
    Row(
        modifier = Modifier.semantics { testTagsAsResourceId = true }
    ) {
        // The whole row is selectable with the radio-button role, so tapping either the label or
        // the button selects the option.
        options.forEach { option ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .selectable(
                        selected = addressFormViewModel.uiState.value.gender.equals(option, ignoreCase = true),
                        role = Role.RadioButton,
                        onClick = {
                            addressFormViewModel.onGenderChange(option)
                        }
                    )
                    .padding(end = 16.dp)
            ) {
                // onClick is null, so the button takes no clicks itself; the enclosing selectable
                // row handles them and is reported as one radio item to accessibility services.
                RadioButton(
                    selected = addressFormViewModel.uiState.collectAsState().value.gender.equals(option, ignoreCase = true),
                    onClick = null,
                    modifier = Modifier.semantics { testTag = option },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = RadioSelectedColor,
                        unselectedColor = Color.DarkGray,
                        disabledSelectedColor = DisabledColor,
                        disabledUnselectedColor = DisabledColor
                    )
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(text = option, fontSize = 14.sp)
            }
        }
    }
}

/**
 * Two-section form: basic details (name, gender, phone, email, date of birth) and additional
 * details (qualification, work experience, address, pin code), ending with the save button. Each
 * text field's value and error come from uiState; a non-null error string turns on isError and is
 * shown, and a null one becomes an empty message. It also owns the date picker, the location
 * permission and settings flow, and the go-to-settings dialog shown after a denied permission.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ProfileForm(navController: NavController, focusManager: FocusManager, analyticsTracker: AnalyticsTracker) {
    val addressFormViewModel = hiltViewModel<AddressFormViewModel>()

    val context = LocalContext.current
    // Per-field state objects kept across recompositions and handed to the phone and email
    // ContactInputField calls.
    val phoneFieldState = remember { InputFieldState() }
    val emailFieldState = remember { InputFieldState() }

    // Date picker for the date of birth; no date after today can be picked
    val dobViewModel = hiltViewModel<AddressFormViewModel>()
    val dialogContext = LocalContext.current
    // Calendar.getInstance starts at the current time, so the picker opens on today. Month is
    // zero-based in both Calendar and DatePickerDialog, and selectedMonth reaches onDateSelected
    // in that form, e.g. March arrives as 2.
    val calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    calendar.time = Date()
    // A new dialog object is built on each recomposition, but remember below keeps only the first;
    // its callback sends the picked year, month and day to onDateSelected.
    val dialog = DatePickerDialog(
        dialogContext,
        { _, selectedYear, selectedMonth, selectedDay ->
            dobViewModel.onDateSelected(selectedYear, selectedMonth, selectedDay)
        },
        year,
        month,
        day
    )
    val datePickerDialog = remember { dialog }
    // Runs on first composition and again whenever the stored dob text changes, each time passing
    // the kept dialog to syncDatePicker.
    LaunchedEffect(dobViewModel.uiState.collectAsState().value.dob) {
        dobViewModel.syncDatePicker(datePickerDialog)
    }
    dialog.datePicker.maxDate = System.currentTimeMillis()

    // Shared with FocusableSection so the date of birth field's Next action can jump past the two
    // dropdowns straight to the address field.
    val focusRequester = remember { FocusRequester() }
    val permissionStatus = remember { mutableStateOf("Permission Not Requested") }
    // Set when the location permission is refused; while true the confirmation dialog below is
    // composed.
    val showPermissionsDialog = remember { mutableStateOf(false) }
    // Computed once and kept: true when a location manager exists and either the GPS or the
    // network provider is on. && binds tighter than ||, so the null check guards each provider
    // call. Later it only becomes true through the settings resolution result.
    val locationEnabled = remember {
        val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
        mutableStateOf(
            locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager != null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        )
    }
    // High-accuracy request with a 10000 ms interval, used only so the settings client can check
    // whether current device settings satisfy it.
    val locationRequest1 = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000).build()
    // setAlwaysShow(true) asks for the resolution dialog to always be shown when settings fall
    // short.
    val locationRequest2 = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest1)
        .setAlwaysShow(true)
        .build()
    val settingsClient = LocationServices.getSettingsClient(context)

    // Receives the outcome of the location settings dialog; only RESULT_OK marks location as
    // enabled and fetches the pin code, any other result leaves state unchanged.
    val locationSettingsLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                locationEnabled.value = true
                addressFormViewModel.fetchCurrentPinCode(context)
            }
        }

    // Second step of the chain started by the pin code location icon. If granted, settings are
    // checked: success fetches the pin code at once, a ResolvableApiException launches its
    // resolution through locationSettingsLauncher, and any other failure does nothing. A refusal
    // shows the go-to-settings dialog instead.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            settingsClient.checkLocationSettings(locationRequest2)
                .addOnSuccessListener { addressFormViewModel.fetchCurrentPinCode(context) }
                .addOnFailureListener { exception ->
                    if (exception is ResolvableApiException) {
                        locationSettingsLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
                    }
                }
        } else {
            showPermissionsDialog.value = true
        }
    }

    // Of the two actions, the first closes the dialog and opens this app's system details page,
    // where the permission can be granted by hand; the second only closes it. The state holder
    // itself is passed in as well.
    if (showPermissionsDialog.value) {
        ConfirmationDialog(
            stringResource(R.string.profile_location_permission_title),
            stringResource(R.string.profile_location_permission_message),
            stringResource(R.string.profile_go_to_settings),
            stringResource(R.string.profile_not_now),
            false,
            showPermissionsDialog,
            {
                showPermissionsDialog.value = false
                // Uri.fromParts("package", packageName, null) builds the package URI that
                // ACTION_APPLICATION_DETAILS_SETTINGS needs to open this app's page.
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
            },
            { showPermissionsDialog.value = false }
        )
    }

    // testTagsAsResourceId here lets the string test tags of the fields below serve as resource
    // ids for UI tests.
    Column(
        modifier = Modifier.semantics { testTagsAsResourceId = true }
    ) {
        // Section header; the additional details header below uses the same background, padding
        // and style.
        Text(
            text = context.getString(R.string.profile_basic_details),
            modifier = Modifier
                .fillMaxWidth()
                .background(SectionBackgroundColor, RectangleShape)
                .padding(start = 15.dp, top = 2.dp, bottom = 2.dp),
            color = SectionTitleColor,
            fontWeight = FontWeight.Bold,
            style = appTypography().sectionTitle
        )
        Column(modifier = Modifier.padding(16.dp)) {
            Spacer(modifier = Modifier.height(15.dp))
            // Full name: a non-null fullNameError both flags the field and supplies its message;
            // Next moves focus down.
            TextFieldComposable.a(
                value = addressFormViewModel.uiState.collectAsState().value.fullName,
                onValueChange = { addressFormViewModel.onFullNameChange(it) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.label_full_name),
                isError = addressFormViewModel.uiState.collectAsState().value.fullNameError != null,
                errorMessage = addressFormViewModel.uiState.collectAsState().value.fullNameError ?: "",
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                singleLine = true,
                testTag = "txtFullName"
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = context.getString(R.string.profile_gender),
                color = LabelColor,
                style = appTypography().fieldLabel
            )
            Spacer(modifier = Modifier.height(2.dp))
            // GenderSelector resolves its own view model rather than taking one from here.
            GenderSelector()
            Spacer(modifier = Modifier.height(16.dp))
            // Phone is editable only when it is neither read-only nor being verified. Until
            // verified, the trailing button shows and is enabled only for a non-empty number,
            // calling sendPhoneOtp with the navController and tracker; once verified the trailing
            // slot is null, so no icon appears. The country comes from selectedCountry and tapping
            // it navigates to "country_picker".
            ContactInputField(
                label = context.getString(R.string.label_enquiry_mobile),
                leadingIcon = { Icon(Icons.Default.Phone, contentDescription = null) },
                value = addressFormViewModel.uiState.collectAsState().value.phone,
                onValueChange = { addressFormViewModel.onPhoneChange(it) },
                country = addressFormViewModel.selectedCountry.value,
                fieldType = PhoneFieldType,
                onCountryClick = { navController.navigate("country_picker") },
                errorMessage = addressFormViewModel.uiState.collectAsState().value.phoneError,
                enabled = !addressFormViewModel.uiState.collectAsState().value.isPhoneReadOnly &&
                    !addressFormViewModel.uiState.collectAsState().value.isVerifying,
                trailingIcon = if (!addressFormViewModel.uiState.collectAsState().value.isPhoneVerified) {
                    {
                        ActionIconButton(
                            isVerified = false,
                            enabled = addressFormViewModel.uiState.collectAsState().value.phone.isNotEmpty(),
                            onClick = { addressFormViewModel.sendPhoneOtp(context, navController, analyticsTracker) }
                        )
                    }
                } else {
                    null
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                fieldState = phoneFieldState,
                testTag = "txtPhone"
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Unlike phone, the trailing slot is always present, so once isEmailVerified is true
            // ActionIconButton shows the verified icon instead of the button. onCountryClick does
            // nothing here.
            ContactInputField(
                label = context.getString(R.string.label_enquiry_email),
                leadingIcon = { Icon(Icons.Default.Email, contentDescription = null) },
                value = addressFormViewModel.uiState.collectAsState().value.email,
                onValueChange = { addressFormViewModel.onEmailChange(it) },
                fieldType = EmailFieldType,
                onCountryClick = {},
                errorMessage = addressFormViewModel.uiState.collectAsState().value.emailError,
                enabled = !addressFormViewModel.uiState.collectAsState().value.isEmailReadOnly &&
                    !addressFormViewModel.uiState.collectAsState().value.isVerifying,
                trailingIcon = {
                    ActionIconButton(
                        isVerified = addressFormViewModel.uiState.collectAsState().value.isEmailVerified,
                        enabled = addressFormViewModel.uiState.collectAsState().value.email.isNotEmpty(),
                        onClick = { addressFormViewModel.sendEmailOtp(context, navController, analyticsTracker) }
                    )
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                fieldState = emailFieldState,
                testTag = "txtEmail"
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Date of birth can be typed on a number keyboard, shown through
            // DateVisualTransformation, or picked with the calendar icon, which shows the kept
            // dialog. Next sends focus to the address field through focusRequester rather than to
            // the next field down.
            TextFieldComposable.a(
                value = addressFormViewModel.uiState.collectAsState().value.dob,
                onValueChange = { addressFormViewModel.onDobChange(it) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.label_date_of_birth),
                leadingIcon = { Icon(Icons.Default.Face, contentDescription = null) },
                trailingIcon = {
                    IconButton(onClick = { datePickerDialog.show() }) {
                        Icon(Icons.Default.DateRange, contentDescription = null)
                    }
                },
                onClick = {},
                isError = addressFormViewModel.uiState.collectAsState().value.dobError != null,
                errorMessage = addressFormViewModel.uiState.collectAsState().value.dobError ?: "",
                visualTransformation = DateVisualTransformation(false),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                singleLine = true,
                testTag = "txtDob"
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Starts the additional details section with the same header styling as basic details.
        Text(
            text = context.getString(R.string.profile_additional_details),
            modifier = Modifier
                .fillMaxWidth()
                .background(SectionBackgroundColor, RectangleShape)
                .padding(start = 15.dp, top = 2.dp, bottom = 2.dp),
            color = SectionTitleColor,
            fontWeight = FontWeight.Bold,
            style = appTypography().sectionTitle
        )
        Spacer(modifier = Modifier.height(15.dp))
        Column(modifier = Modifier.padding(16.dp)) {
            // Options come from the qualifications state and the current choice from uiState; a
            // pick is sent to onQualificationChange.
            DropdownField(
                Modifier.fillMaxWidth(),
                stringResource(R.string.profile_qualification),
                context.getString(R.string.label_select),
                addressFormViewModel.uiState.collectAsState().value.qualification,
                addressFormViewModel.qualifications.value,
                "drpQualification",
                onOptionSelected = { addressFormViewModel.onQualificationChange(it) }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Same pattern for work experience: options from workExperiences, choice from uiState,
            // pick sent to onWorkExperienceChange.
            DropdownField(
                Modifier.fillMaxWidth(),
                stringResource(R.string.label_work_experience),
                context.getString(R.string.label_select),
                addressFormViewModel.uiState.collectAsState().value.workExperience,
                addressFormViewModel.workExperiences.value,
                "drpWorkExperience",
                onOptionSelected = { addressFormViewModel.onWorkExperienceChange(it) }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The address field receives the shared focusRequester, making it the target of the
            // date of birth field's Next action.
            FocusableSection(focusManager, focusRequester)
            Spacer(modifier = Modifier.height(appDimens().spacingMedium))
            // Pin code is the last text field, so Done clears focus instead of moving on. The
            // location icon requests ACCESS_FINE_LOCATION, starting the chain handled by launcher;
            // a fetched pin code then arrives through uiState like a typed one.
            TextFieldComposable.a(
                value = addressFormViewModel.uiState.collectAsState().value.pinCode,
                onValueChange = { addressFormViewModel.onPinCodeChange(it) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.profile_pin_code),
                leadingIcon = { Icon(Icons.Default.Place, contentDescription = null) },
                trailingIcon = {
                    IconButton(onClick = { launcher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION) }) {
                        Icon(Icons.Default.LocationOn, contentDescription = null)
                    }
                },
                isError = addressFormViewModel.uiState.collectAsState().value.pinCodeError != null,
                errorMessage = addressFormViewModel.uiState.collectAsState().value.pinCodeError ?: "",
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                isNumberOnly = true,
                testTag = "txtPinCode"
            )
            Spacer(modifier = Modifier.height(appDimens().spacingLarge))
            // isLoading drives both the loading and progress arguments, and enabled follows
            // isSaveEnabled. Focus is cleared before saveProfile runs so no field is still being
            // edited when the save starts.
            PrimaryButton(
                context.getString(R.string.save),
                "btnSave",
                isLoading = addressFormViewModel.uiState.collectAsState().value.isLoading,
                enabled = addressFormViewModel.uiState.collectAsState().value.isSaveEnabled,
                showProgress = addressFormViewModel.uiState.collectAsState().value.isLoading,
                onClick = {
                    focusManager.clearFocus()
                    addressFormViewModel.saveProfile(context, analyticsTracker)
                }
            )
        }
    }
}

/**
 * Top bar on an elevated white surface: the back button pops one back stack entry, and the empty
 * padded Text fills the opposite end of the SpaceBetween row.
 */
@Composable
fun ProfileAppBar(navController: NavController) {
    val context = LocalContext.current
    Surface(
        color = Color.White,
        shadowElevation = 8.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(
                "",
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}

/**
 * Header showing uiState.fullNameInitial centred in a 100 dp circle, with the column centred
 * horizontally.
 */
@Composable
fun ProfileHeader() {
    val addressFormViewModel = hiltViewModel<AddressFormViewModel>()

    Column(
        modifier = Modifier
            .padding(30.dp)
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center)
    ) {
        // shadow clips by default when its elevation is above zero, so the white background drawn
        // after it is clipped to the circle shape.
        Box(
            modifier = Modifier
                .size(100.dp)
                .shadow(6.dp, CircleShape)
                .background(Color.White, RectangleShape)
        ) {
            Text(
                text = addressFormViewModel.uiState.collectAsState().value.fullNameInitial,
                modifier = Modifier.align(Alignment.Center),
                color = InitialsColor,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.headline
            )
        }
    }
}

/**
 * Trailing action for contact fields. When verified it shows only a 16 dp success icon tinted
 * VerifiedTint, with nothing clickable; otherwise it shows a 60 by 35 dp button labelled from
 * R.string.save that honours the caller's enabled flag, uses DisabledButtonColor when disabled and
 * calls onClick.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ActionIconButton(isVerified: Boolean, enabled: Boolean, onClick: () -> Unit) {
    val context = LocalContext.current

    if (isVerified) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_snackbar_success),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = VerifiedTint
            )
        }
    } else {
        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .width(60.dp)
                .height(35.dp)
                .semantics { testTagsAsResourceId = true },
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(disabledContainerColor = DisabledButtonColor),
            contentPadding = PaddingValues(horizontal = 6.dp)
        ) {
            Text(context.getString(R.string.save))
        }
    }
}


/**
 * Screen root: starts the one-time side effects and then lays out the app bar, header and form
 * with an optional touch-blocking overlay.
 */
@Composable
fun ProfileContent(navController: NavController, analyticsTracker: AnalyticsTracker) {
    val addressFormViewModel = hiltViewModel<AddressFormViewModel>()
    val focusManager = LocalFocusManager.current
    val view = LocalView.current
    val context = LocalContext.current

    // Keyed on Unit, so it runs once each time the screen enters composition and hides the soft
    // keyboard for this view's window.
    LaunchedEffect(key1 = Unit) {
        context.getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Collects navigateBack for as long as the screen is composed, popping one back stack entry
    // per emission; leaving composition cancels the collection.
    LaunchedEffect(key1 = Unit) {
        addressFormViewModel.navigateBack.collect { navController.popBackStack() }
    }

    LaunchedEffect(key1 = Unit) {
        // loadProfile runs once per entry into composition, not on every recomposition.
        addressFormViewModel.loadProfile()
    }

    // Re-runs isFormValid on first composition and whenever isSaving changes value.
    val isSaving = addressFormViewModel.isSaving
    LaunchedEffect(key1 = isSaving.value) {
        addressFormViewModel.isFormValid()
    }

    // All content is drawn only while isSaving holds true; when it is false this composable emits
    // nothing.
    if (isSaving.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White, RectangleShape)
        ) {
            Column {
                ProfileAppBar(navController)
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState())
                ) {
                    ProfileHeader()
                    ProfileForm(navController, focusManager, analyticsTracker)
                }
            }
            // Declared after the content inside the Box, so it sits on top. indication is null and
            // onClick is empty, so taps during loading or verification show no ripple and do
            // nothing.
            if (addressFormViewModel.uiState.collectAsState().value.isLoading ||
                addressFormViewModel.uiState.collectAsState().value.isVerifying
            ) {
                // Swallows touches so the form can't be edited while a request runs
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {}
                        )
                )
            }
        }
    }
}
