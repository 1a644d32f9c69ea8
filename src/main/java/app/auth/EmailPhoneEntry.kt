/*
 * Builds the Compose sign-in entry screen. On first composition, showPermissionScreen asks for
 * notification and fine-location permission and then for device location to be turned on. It also
 * hosts the email-or-phone form and a bottom sheet. It nests showEmailPhoneContent in its layout
 * and passes a callback that only sets the sheet flag; the form hands that callback to
 * WelcomeViewModel.onContinue along with the navigation controller and AuthHandler. Each
 * composable here gets its WelcomeViewModel from hiltViewModel, so within one navigation
 * destination they share one instance, which lets a country returned through the back stack's
 * saved state reach the form's field.
 */
@file:JvmName("EmailPhoneEntry")

package app.auth

import actions.ClickHandler
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.dorreren.usermanagement.data.model.response.UserName
import components.EmailPhoneField
import app.components.PrimaryButton
import kotlinx.coroutines.launch
import model.CountryInfo
import shared.AuthHandler
import shared.SheetArgs
import app.webinar.ui.TermsLinkHandler
import theme.AppColors
import theme.AppFonts
import theme.AppTheme
import com.dorreren.usermanagement.R

/**
 * Shows the user name's toString inside an enabled card, and the given ClickHandler is passed
 * straight through as the card's onClick.
 */
@Composable
fun showUserName(
    name: UserName,
    modifier: ClickHandler
) {
    Card(
        onClick = modifier,
        modifier = Modifier,
        enabled = true,
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, AppColors.cardBorder),
        content = { Text(text = name.toString()) }
    )
}

/**
 * Gets the WelcomeViewModel from Hilt and hands it to the sheet arguments' Content, which draws
 * inside a surface filling all the space it is given.
 */
@Composable
fun showViewModelContent(
    t: SheetArgs
) {
    val viewModel: WelcomeViewModel = hiltViewModel()
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(16.dp),
        content = { t.Content(viewModel) }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showPermissionScreen(
    navController: NavHostController,
    authHandler: AuthHandler
) {
    val viewModel: WelcomeViewModel = hiltViewModel()

    // STATE
    val view = LocalView.current
    val context = LocalContext.current
    // The cast assumes the view's context is an Activity, and remember keeps the first window it
    // finds for the life of this composition.
    val window = remember { (view.context as Activity).window }
    // Checked only on first composition and needs both permissions for true, so if either is
    // missing the effect below asks for both; nothing here updates it after the prompt returns.
    val hasPermissions = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
                    &&
                    ContextCompat.checkSelfPermission(
                        context, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        )
    }
    // Holds one of three labels; it becomes granted only when every value in the result map is
    // true, and an empty map also counts as granted because all on an empty collection returns
    // true.
    val permissionStatus = remember { mutableStateOf("Permission Not Requested") }
    // True when either the GPS or the network provider is on; a missing LocationManager gives
    // false for both checks, since a null result compared with true is false.
    val isGpsEnabled = remember {
        val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
        mutableStateOf(
            locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true ||
                    locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
        )
    }

    // A high-accuracy request with a 10,000 ms interval, used only so the settings client can test
    // whether current device settings satisfy it; these builders run again on every recomposition.
    val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build()
    val settingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .setAlwaysShow(true)
        .build()
    val settingsClient = LocationServices.getSettingsClient(context)

    // Result of the system dialog that asks to turn on location: RESULT_OK marks location as
    // enabled, and any other code, including a cancelled dialog, marks it disabled.
    val requestLocationSettings = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
        onResult = { result ->
            isGpsEnabled.value = result.resultCode == Activity.RESULT_OK
        }
    )
    // Runs after the user answers the permission prompt, whatever the answer, so location settings
    // are checked even when permissions were denied.
    val locationCtr = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { results ->
            permissionStatus.value =
                if (results.values.all { it }) "Permission Granted" else "Permission Denied"

            // Ask the user to turn on location when the settings don't allow it yet
            settingsClient.checkLocationSettings(settingsRequest)
                .addOnFailureListener { exception ->
                    if (exception is ResolvableApiException) {
                        // Only a ResolvableApiException carries the resolution PendingIntent the
                        // settings dialog needs, so other failures end here without any action.
                        try {
                            val intentSenderRequest =
                                IntentSenderRequest.Builder(exception.resolution).build()
                            // The dialog's outcome comes back through requestLocationSettings,
                            // whose callback sets isGpsEnabled.
                            requestLocationSettings.launch(intentSenderRequest)
                        } catch (e: Exception) {
                            // The resolution dialog could not be shown
                        }
                    }
                }
        }
    )

    // AUTO-CALL PERMISSIONS
    LaunchedEffect(Unit) {
        // The Unit key makes this run once per entry into composition; when both permissions were
        // already granted, no prompt is shown, so the settings check inside the permission
        // callback is not reached either.
        if (!hasPermissions.value) {
            locationCtr.launch(
                arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }
    LaunchedEffect(Unit) {
        // Resize mode lets the window shrink when the keyboard opens, which works with imePadding
        // on the layout below so the form stays in view.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
    // A null key also runs only once; clearing focus on the decor view leaves no field focused
    // when the screen first appears.
    LaunchedEffect(null) { window.decorView.clearFocus() }

    // A country picked on the picker screen comes back through the saved state
    val savedState = navController.currentBackStackEntry?.savedStateHandle
    // The phone code serves as the marker that a picker result is present; name and short code are
    // then read with !!, so the picker must store all three keys together.
    if (savedState != null && savedState.get<String>("countryPhoneCode") != null) {
        val name = savedState.get<String>("countryName")!!
        val code = savedState.get<String>("countryPhoneCode")!!
        val shortCode = savedState.get<String>("countryShortCode")!!
        // Keys are removed before the event is sent so a later recomposition does not apply the
        // same country again.
        savedState.remove<String>("countryName")
        savedState.remove<String>("countryPhoneCode")
        savedState.remove<String>("countryShortCode")
        // The three strings are passed to CountryInfo in the order short code, phone code, name,
        // matching its positional parameters.
        viewModel.onEvent(
            SelectCountryEvent(
                CountryInfo(
                    shortCode,
                    code,
                    name
                )
            )
        )
    }

    // Sheet state is created outside the if below, so it persists while the sheet itself leaves
    // and re-enters composition.
    val loginState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val showSheet = remember { mutableStateOf(false) }
    // Back is intercepted only while the sheet is visible, and then it hides the sheet instead of
    // leaving the screen; hiding does not call onDismissRequest, so the flag is reset here too.
    BackHandler(enabled = loginState.isVisible) {
        // The flag is cleared only after hide finishes, so the sheet animates out before it is
        // removed from composition.
        scope.launch { loginState.hide() }.invokeOnCompletion { showSheet.value = false }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
    ) {
        // The callback is handed to the view model through onContinue, which decides when the
        // sheet opens. The content is one column (unconstrained children would all sit at the
        // layout's origin, over one another).
        Column { showEmailPhoneContent(navController, authHandler) { showSheet.value = true } }
        // The sheet exists only while the flag is true; onOpenSheet sets it, and a swipe or scrim
        // tap clears it through onDismissRequest.
        if (showSheet.value) {
            ModalBottomSheet(
                onDismissRequest = { showSheet.value = false },
                sheetState = loginState
            ) {
            }
        }
    }
}

@Composable
fun showEmailPhoneContent(
    navController: NavHostController,
    authHandler: AuthHandler,
    onOpenSheet: () -> Unit
) {
    // Resolves to the same WelcomeViewModel as the enclosing screen within one destination, so a
    // country selected by the permission screen shows up in the field.
    val viewModel: WelcomeViewModel = hiltViewModel()
    val context = LocalContext.current
    var isSubmitting = false
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    Text(
        text = stringResource(R.string.auth_welcome_title),
        modifier = Modifier
            .testTag("lblWelcome")
            .fillMaxWidth(),
        color = AppColors.titleText,
        style = AppTheme.typography.title
    )
    Spacer(modifier = Modifier.height(AppTheme.dimens.spacingMedium))
    // Text and error both come from the view model's ui state and edits go back through
    // onEmailOrPhoneChange, so the field shows only what the state holds; the country tap opens
    // the picker route whose result the permission screen reads from saved state.
    EmailPhoneField(
        label = stringResource(R.string.auth_email_phone_label),
        value = viewModel.uiState.collectAsState().value.emailOrPhone,
        onValueChange = { viewModel.onEmailOrPhoneChange(it) },
        selectedCountry = viewModel.selectedCountry.value,
        onCountryClick = { navController.navigate("country_list_screen") },
        errorMessage = viewModel.uiState.collectAsState().value.inputError,
        testTag = "txtEmailPhone"
    )
    Spacer(modifier = Modifier.height(AppTheme.dimens.spacingLarge))
    // Focus is cleared before onContinue so the keyboard closes; the view model then receives the
    // nav controller, AuthHandler and the open-sheet callback, while isLoading and isActive from
    // the state are passed through to the button.
    PrimaryButton(
        text = stringResource(R.string.auth_continue),
        testTag = "btnContinue",
        enabled = true,
        isLoading = viewModel.uiState.collectAsState().value.isLoading,
        isActive = viewModel.uiState.collectAsState().value.isActive,
        onClick = {
            focusManager.clearFocus()
            isSubmitting = true
            viewModel.onContinue(navController, authHandler, onOpenSheet)
        }
    )
    // The two dividers have equal weight, so they split the width left over after the centred
    // label evenly, one on each side of it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        HorizontalDivider(modifier = Modifier.weight(1f), color = AppColors.divider)
        Text(
            text = stringResource(R.string.auth_login_or),
            modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingMedium),
            color = AppColors.divider,
            style = AppTheme.typography.caption
        )
        HorizontalDivider(modifier = Modifier.weight(1f), color = AppColors.divider)
    }
    // Google sign-in goes straight to AuthHandler with the context and the shared view model,
    // without passing through onContinue.
    Button(
        onClick = { authHandler.onGoogleSignIn(context, viewModel, navController) },
        modifier = Modifier
            .fillMaxWidth()
            .semantics { role = Role.Button },
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
        contentPadding = PaddingValues(vertical = AppTheme.dimens.spacingMedium)
    ) {
        Text(text = "Continue with Google", color = Color.Black)
    }
    Spacer(modifier = Modifier.height(AppTheme.dimens.spacingExtraLarge))

    // Terms and privacy links carry their tag as a string annotation
    val termsText = buildAnnotatedString {
        withStyle(SpanStyle(color = AppColors.bodyText)) {
            append(stringResource(R.string.auth_terms_intro))
        }
        // TermsLinkHandler (the click below) opens the web page of the tag it finds under the tap.
        pushStringAnnotation(tag = "TermAndCondition", annotation = "TermAndCondition")
        withStyle(SpanStyle(color = AppColors.link)) {
            // The spaces around the terms text fall inside the annotated range, so taps on them
            // also count as the terms link.
            append(" " + stringResource(R.string.auth_terms) + " ")
        }
        pop()
        withStyle(SpanStyle(color = AppColors.bodyText)) {
            append(stringResource(R.string.auth_and) + " ")
        }
        // The terms range is popped before this one opens, so the two annotated ranges never
        // overlap.
        pushStringAnnotation(tag = "PrivacyPolicy", annotation = "PrivacyPolicy")
        withStyle(SpanStyle(color = AppColors.link)) {
            append(stringResource(R.string.auth_privacy_policy))
        }
        pop()
    }
    // A tap outside both annotated ranges finds no tag, so nothing is opened.
    ClickableText(
        text = termsText,
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.primary,
            textAlign = TextAlign.Center
        ),
        onClick = { offset -> TermsLinkHandler(termsText, navController, 0).invoke(offset) }
    )
}
