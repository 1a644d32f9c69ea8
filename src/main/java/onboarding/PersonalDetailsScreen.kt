/*
 * Renders the onboarding personal-details form from the uiState of PersonalDetailsViewModel and
 * sends each edit, selection and button press back to that view model as a call. When it first
 * composes, it starts collectors for navigation routes and toast messages, loads the details for
 * the route's ids, and then applies any country that the country list left in the back-stack
 * entry's saved state. The pin code's location icon runs a chain of steps: ask for location
 * permission, check the device location settings, resolve them if needed, then ask the view model
 * to fetch the current location. If permission is denied, a dialog can open this app's system
 * settings page.
 */
package onboarding

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.CaptionColor
import theme.LocalAppTypography
import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.support.v4.media.session.a
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.ContextCompat
import androidx.fragment.app.a0_2
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import button.AppButton
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import common.Country
import common.EmailLogin
import common.PhoneLogin
import common.SelectionDropdown
import components.ConfirmationDialog
import components.ContactInputField
import designsystem.spacing
import designsystem.typography
import theme.HeadingColor
import com.dorreren.usermanagement.R

/**
 * Wraps FormContent in an ExposedDropdownMenuBox that opens only when the local flag is set and
 * the view model has at least one location suggestion. For example, a true flag with an empty
 * suggestion list keeps the menu closed. hiltViewModel() resolves against the same
 * LocalViewModelStoreOwner as the calling screen, so both read one view model instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FocusOnPinCodeError(focusManager: FocusManager, focusRequester: FocusRequester) {
    val viewModel: PersonalDetailsViewModel = hiltViewModel()
    // Destructuring the MutableState yields its current value and its setter. The setter goes to
    // both the box and FormContent, so either of them can open or close the menu.
    val (shouldTriggerFocusOnError, onFieldFocus) = remember { mutableStateOf(false) }
    // Recomputed on every recomposition, so the menu closes as soon as the suggestion list becomes
    // empty, even while the flag stays true.
    val mutableStateOf = shouldTriggerFocusOnError && viewModel.locationSuggestions.value.isNotEmpty()

    ExposedDropdownMenuBox(
        expanded = mutableStateOf,
        onExpandedChange = onFieldFocus
    ) {
        // FormContent receives the focusRequester that the contact field's Next action requests,
        // so Next on the email or phone field moves focus into this content.
        FormContent(onFieldFocus, focusRequester, mutableStateOf, viewModel, focusManager)
    }
}

/**
 * Draws text in CaptionColor with the label2 style from whatever LocalAppTypography is provided
 * above it.
 */
@Composable
fun Caption(text: String) {
    val label2 = LocalAppTypography.current.label2
    Text(
        text = text,
        color = CaptionColor,
        style = label2
    )
}

/**
 * The four nullable route values are passed unchanged to loadDetails, once per composition.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PersonalDetailsScreen(
    navController: NavController,
    masterProfileID: String?,
    createRecordType: String?,
    draftedId: String?,
    locationId: String?
) {
    val viewModel: PersonalDetailsViewModel = hiltViewModel()
    // Navigates to each route the view model emits. Because the key is Unit, the collector starts
    // once and is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.navigationEvent.collect { route -> navController.navigate(route) }
    }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val localView = LocalView.current
    // The same requester is shared by the contact field's Next action and by FocusOnPinCodeError,
    // which links the two parts of the form.
    val focusRequester = remember { FocusRequester() }

    var statusMessage by remember { mutableStateOf("Permission Not Requested") }
    // Kept as a MutableState object rather than a delegate, because ConfirmationDialog receives
    // the state itself.
    val openDialog = remember { mutableStateOf(false) }
    // Computed once, when first composed. It is true if either the GPS or the network provider is
    // on, and false if the LocationManager is null.
    var isGpsEnabled by remember {
        val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
        mutableStateOf(
            locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true ||
                locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
        )
    }

    val locationRequest = LocationRequest.Builder(
        100, // Priority constant
        10000L // Interval in milliseconds
    ).build()

    // The settings check covers only this one request. Its failure is what leads to the resolution
    // flow in the permission callback.
    val settingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .setAlwaysShow(true)
        .build()

    val client: SettingsClient = LocationServices.getSettingsClient(context)
    // Declared before the permission launcher because that launcher's failure listener launches
    // this one. The result itself is ignored: GPS is re-read directly, only the GPS provider
    // counts here, and the location is fetched only if GPS is now on.
    val settingsLauncher = rememberLauncherForActivityResult(a0_2(4)) { _ ->
        isGpsEnabled = ContextCompat.getSystemService(context, LocationManager::class.java)
            ?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
        if (isGpsEnabled) {
            viewModel.fetchCurrentLocation(context)
        }
    }
    // Counts as granted if any requested permission is true. For example, coarse granted with fine
    // denied still proceeds. Next comes the settings check: on success the location is fetched; on
    // a ResolvableApiException the resolution intent goes to settingsLauncher; any other failure
    // does nothing more.
    val launcher = rememberLauncherForActivityResult(a0_2(1)) { permissions ->
        if ((permissions as Map<*, *>).values.any { it == true }) {
            statusMessage = "Permission Granted"
            client.checkLocationSettings(settingsRequest)
                .addOnSuccessListener { viewModel.fetchCurrentLocation(context) }
                .addOnFailureListener { exception ->
                    if (exception is ResolvableApiException) {
                        settingsLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
                    }
                }
        } else {
            statusMessage = "Permission Denied"
            // Denial of every permission opens the dialog that points the user to app settings.
            openDialog.value = true
        }
    }
    LaunchedEffect(Unit) {
        // Focus on the view is cleared before each toast, so a field being edited gives up focus
        // when a message appears.
        viewModel.messages.collect { message ->
            localView.clearFocus()
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
    LaunchedEffect(Unit) {
        // Runs once, in its own effect, before the country effect below reads saved state. That
        // order lets a returned country override the values that loading resets.
        viewModel.loadDetails(masterProfileID, createRecordType, draftedId, locationId)
    }

    // The entry's saved state holds the route's country arguments, and a country picked on the
    // country list comes back there too. It is read once per entry, after the details above are
    // loaded (they reset the country, and the phone the country checks, to the route's), and the
    // keys are removed after dispatch, so CountrySelected is sent once per selection.
    // "countryName" and "countryShortCode" must be set together with the phone code, or the !!
    // below throws.
    LaunchedEffect(Unit) {
        val navEntry = navController.currentBackStackEntry
        val otherArguments = navEntry?.savedStateHandle
        if (otherArguments != null && otherArguments.get<String>("countryPhoneCode") != null) {
            val countryName = otherArguments.get<String>("countryName")!!
            val phoneCode = otherArguments.get<String>("countryPhoneCode")!!
            val countryCode = otherArguments.get<String>("countryShortCode")!!

            viewModel.onEvent(CountrySelected(
                Country(
                    CountryCode = countryCode,
                    PhoneCode = phoneCode,
                    CountryName = countryName
                )
            ))
            otherArguments.remove<String>("countryName")
            otherArguments.remove<String>("countryPhoneCode")
            otherArguments.remove<String>("countryShortCode")
        }
    }

    // The dialog is composed only while openDialog is true, and both of its actions reset the
    // flag.
    if (openDialog.value) {
        val stringResource2 = stringResource(R.string.profile_location_permission_title)
        val stringResource3 = stringResource(R.string.profile_location_permission_message)
        val stringResource1 = stringResource(R.string.profile_go_to_settings)
        val stringResource4 = stringResource(R.string.profile_not_now)

        ConfirmationDialog(
            stringResource2,
            stringResource3,
            stringResource1,
            stringResource4,
            false,
            openDialog,
            {
                // The dialog is closed before leaving, then this app's details page in system
                // settings is opened through a package URI built from packageName.
                openDialog.value = false
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
            },
            { openDialog.value = false }
        )
    }

    // The Box stacks the scrolling form and, while loading, an overlay drawn after it, so the
    // overlay sits on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(adapt.color(s0.v_2.e))
    ) {
        // testTagsAsResourceId exposes the testTag strings passed below as view resource ids for
        // UI automation tools.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing().medium, top = spacing().large, end = spacing().medium)
                .verticalScroll(rememberScrollState())
                .semantics { testTagsAsResourceId = true }
        ) {
            Spacer(modifier = Modifier.height(spacing().small))
            val title = context.getString(R.string.onboarding_details_title)
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = HeadingColor,
                style = typography().title
            )

            Spacer(modifier = Modifier.height(spacing().medium))

            // Each uiState emission recomposes this Column content with the new field values and
            // errors.
            val personalDetailsState by viewModel.uiState.collectAsState()
            val screenTypeStr = personalDetailsState.fullName

            // Full-name edits go straight to onFullNameChange. A non-null fullNameError both flags
            // the error and supplies the message, with an empty string when there is none. Next
            // moves focus down.
            a(
                value = screenTypeStr,
                onValueChange = { viewModel.onFullNameChange(it) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.label_full_name),
                leadingIcon = { Icon(imageVector = Icons.Default.Person, contentDescription = null) },
                isError = personalDetailsState.fullNameError != null,
                errorMessage = personalDetailsState.fullNameError ?: "",
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                singleLine = true,
                testTag = "txtFullName"
            )

            Spacer(modifier = Modifier.height(spacing().medium))

            // The contact field asks for whichever identifier the user did not log in with: a
            // phone login shows email, and an email login shows mobile. Any other loginType shows
            // neither field.
            val state = personalDetailsState.loginType
            if (state == PhoneLogin) {
                // Both branches navigate to "country_code" for the country. A pick made there
                // returns through saved state and is applied by the effect above on the next
                // entry.
                ContactInputField(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.label_enquiry_email),
                    leadingIcon = { Icon(imageVector = Icons.Default.Email, contentDescription = null) },
                    value = personalDetailsState.email,
                    onValueChange = { viewModel.onEmailChange(it) },
                    country = viewModel.selectedCountry.value,
                    loginType = EmailLogin,
                    onCountryClick = { navController.navigate("country_code") },
                    errorMessage = personalDetailsState.emailError,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                    singleLine = true,
                    testTag = "txtEmail"
                )
            } else if (state == EmailLogin) {
                // NumberPassword gives a numeric keypad for the phone number.
                ContactInputField(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.label_enquiry_mobile),
                    leadingIcon = { Icon(imageVector = Icons.Default.Phone, contentDescription = null) },
                    value = personalDetailsState.phoneNumber,
                    onValueChange = { viewModel.onPhoneNumberChange(it) },
                    country = viewModel.selectedCountry.value,
                    loginType = PhoneLogin,
                    onCountryClick = { navController.navigate("country_code") },
                    errorMessage = personalDetailsState.phoneNumberError,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                    singleLine = true,
                    testTag = "txtPhone"
                )
            }

            Spacer(modifier = Modifier.height(spacing().medium))
            // Options come from qualifications, and the chosen option is reported to
            // onQualificationSelected. The work-experience dropdown below follows the same pattern
            // but passes one extra positional true.
            SelectionDropdown(
                Modifier.fillMaxWidth(),
                stringResource(R.string.profile_qualification),
                stringResource(R.string.label_select),
                personalDetailsState.qualification,
                viewModel.qualifications.value,
                "drpQualification",
                onOptionSelected = { viewModel.onQualificationSelected(it) }
            )

            Spacer(modifier = Modifier.height(spacing().medium))
            SelectionDropdown(
                Modifier.fillMaxWidth(),
                stringResource(R.string.label_work_experience),
                stringResource(R.string.label_select),
                personalDetailsState.workExperience,
                viewModel.workExperiences.value,
                "drpWorkExp",
                true,
                { viewModel.onWorkExperienceSelected(it) }
            )

            Spacer(modifier = Modifier.height(spacing().medium))

            // Sits between the dropdowns and the pin code so that its suggestion menu opens in
            // that position.
            FocusOnPinCodeError(focusManager, focusRequester)

            Spacer(modifier = Modifier.height(spacing().medium))

            // The pin code field and the spacer after it appear only while fetchedAddress is null
            // or blank; a string of spaces counts as blank. Once an address is fetched, the field
            // is removed.
            val pinCodeError = personalDetailsState.fetchedAddress
            if (pinCodeError == null || pinCodeError.isBlank()) {
                // The trailing location icon starts the permission, settings and fetch chain
                // through launcher. Fine and coarse permissions are requested together.
                a(
                    value = personalDetailsState.pinCode,
                    onValueChange = { viewModel.onPinCodeChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.profile_pin_code),
                    leadingIcon = { Icon(imageVector = Icons.Default.Place, contentDescription = null) },
                    trailingIcon = {
                        IconButton(onClick = {
                            launcher.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            )
                        }) {
                            Icon(imageVector = Icons.Default.LocationOn, contentDescription = null)
                        }
                    },
                    isError = personalDetailsState.pinCodeErrorText != null,
                    errorMessage = personalDetailsState.pinCodeErrorText ?: "",
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = { defaultKeyboardAction(ImeAction.Next) }),
                    singleLine = true,
                    testTag = "txtPinCode"
                )
                Spacer(modifier = Modifier.height(spacing().large))
            }

            // A null locationMessage becomes empty text, so the Text stays in the layout and keeps
            // its space.
            val errorValue = viewModel.locationMessage.value ?: ""
            Text(
                text = errorValue,
                modifier = Modifier.fillMaxWidth(),
                color = adapt.color(s0.v_2.f),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = typography().body
            )

            Spacer(modifier = Modifier.height(spacing().extraSmall))

            val buttonLabelId = context.getString(R.string.auth_continue)
            val isErrorState = personalDetailsState.isLoading
            // Focus is cleared before onContinueClick receives the context and the NavController.
            AppButton(
                inputText = buttonLabelId,
                tag = "btnContinue",
                isEnabled = true,
                hasError = personalDetailsState.isButtonEnabled,
                enabledState = isErrorState,
                onClick = {
                    focusManager.clearFocus()
                    viewModel.onContinueClick(context, navController)
                }
            )

            Spacer(modifier = Modifier.height(spacing().large))
        }

        // Swallows touches on the whole screen while loading
        if (viewModel.uiState.collectAsState().value.isLoading) {
            // indication = null suppresses the ripple, and the empty click handler consumes taps.
            // This check collects the same uiState that is read inside the Column.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {}
            )
        }
    }
}
