/*
 * Builds the password step of sign-in in Compose. LoginScreen passes the incoming account details
 * to the view model as an InitLogin event, then lays out LoginContent and, when the
 * forgot-password link is tapped, a modal bottom sheet. LoginContent reads uiState from the same
 * view model for the username, password and error. It chooses its title, subtitle, links and
 * button label from userStatus, loginType, secondaryDetails and isVerified. Password edits flow
 * back as PasswordChanged events, the main button passes control to AuthRedirectAction, and both
 * functions get the view model from hiltViewModel(), so within one back-stack entry they work on
 * one instance.
 */
package app.auth

import android.support.v4.media.session.TextFieldComposable
import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.auth.AuthViewModel as LoginViewModel
import app.components.PrimaryButton
import app.auth.InputFieldHolder as OutlinedTextFieldHolder
import app.delegate.ScopedContent
import app.theme.AppTheme
import app.json.gson.parseJson
import app.shared.LoginHandler
import app.theme.ColorPalette
import app.theme.AppFonts as FontFamilies
import app.ui2.CountryData
import app.ui2.EmailInputType
import app.ui2.FieldValidator
import app.ui2.PhoneInputType
import app.util.MaskUtils
import app.webinar.ui.TermsLinkHandler
import com.dorreren.usermanagement.data.model.response.ErrorResponse
import com.dorreren.usermanagement.R

/**
 * Holds no state of its own; state lives in remember blocks and in the view model.
 */
object LoginScreens {
    /**
     * Opted in because ModalBottomSheet and rememberModalBottomSheetState are experimental
     * Material3 APIs; the account details arrive as plain strings and flags, and further down the
     * literal text "null" in secondaryDetails counts as having no secondary details.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun LoginScreen(
        navController: NavHostController,
        countryIsoCode: String,
        countryName: String,
        countryCode: String,
        username: String,
        emailPhone: String,
        isSecondaryLogin: Boolean,
        userStatus: String,
        loginType: String,
        secondaryDetails: String,
        isVerified: Boolean,
        migrateState: String,
        isMasked: Boolean,
        registeredEmail: String,
        loginHandler: LoginHandler
    ) {
        // Passed down so the forgot link and the main button can drop focus before they act.
        val focusManager = LocalFocusManager.current
        // Used by the block given to ScopedContent below, which clears focus on the hosting view.
        val view = LocalView.current
        // Keyed on userStatus, so a new argument value resets this copy, while a status read from
        // savedStateHandle overrides it until then.
        var currentStatus by remember(userStatus) { mutableStateOf(userStatus) }
        // Starts closed; in this code only the forgot link opens it and only dismissal closes it.
        val showBottomSheet = remember { mutableStateOf(false) }
        // With partial expansion skipped, the sheet opens straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Remembered so the sheet content gets the same validator across recompositions.
        val fieldValidator = remember { FieldValidator() }
        val loginViewModel: LoginViewModel = hiltViewModel()
        // Sent from the composable body, so it is sent again on every recomposition with the same
        // values; the three country strings go into CountryData in code, name, ISO order.
        loginViewModel.onEvent(
            InitLogin(
                CountryData(countryCode, countryName, countryIsoCode),
                username,
                emailPhone,
                secondaryDetails,
                isVerified,
                migrateState,
                isMasked,
                registeredEmail
            )
        )
        // A status handed back by the next screen replaces the initial one and clears the password
        val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
        // remove both reads and deletes the entry, so a returned status is applied once; later
        // recompositions find nothing and leave the password alone.
        savedStateHandle?.remove<String>("user_status")?.let { status ->
            currentStatus = status
            loginViewModel.onEvent(PasswordChanged(""))
        }
        ScopedContent(null) { view.clearFocus() }
        // Bottom padding equals the navigation bar height, which keeps the button and terms text
        // above the system bar.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
        ) {
            // The step's parts one under another (the layout names no constraints for them).
            Column { LoginContent(
                navController = navController,
                focusManager = focusManager,
                loginType = loginType,
                isSecondaryLogin = isSecondaryLogin,
                migrateState = migrateState,
                secondaryDetails = secondaryDetails,
                isVerified = isVerified,
                userStatus = currentStatus,
                isMasked = isMasked,
                registeredEmail = registeredEmail,
                loginHandler = loginHandler,
                onForgotPassword = { showBottomSheet.value = true }
            ) }
            // Opened by the forgot-password link and closed on dismiss; its content (ForgotContentLambda kind 0) sends the reset code.
            if (showBottomSheet.value) {
                // Dismissing sets the flag to false, which drops the sheet from the composition on
                // the next pass.
                ModalBottomSheet(
                    onDismissRequest = { showBottomSheet.value = false },
                    sheetState = sheetState
                ) {
                    // Invoked directly with the sheet's column scope, the current composer and 0,
                    // and given the same view model and validator as the screen, so the sheet and
                    // the form act on one state.
                    ForgotContentLambda(secondaryDetails, loginType, registeredEmail, isMasked, loginViewModel, fieldValidator, navController, loginHandler)
                        .invoke(this, currentComposer, 0)
                }
            }
        }
    }

    /**
     * Draws, top to bottom, the title, an optional subtitle, the read-only username, the password
     * field, an optional forgot link, the main button and the terms text; userStatus here is
     * LoginScreen's currentStatus, so a status returned from the next screen changes every branch
     * below.
     */
    @Composable
    fun LoginContent(
        navController: NavHostController,
        focusManager: FocusManager,
        loginType: String,
        isSecondaryLogin: Boolean,
        migrateState: String,
        secondaryDetails: String,
        isVerified: Boolean,
        userStatus: String,
        isMasked: Boolean,
        registeredEmail: String,
        loginHandler: LoginHandler,
        onForgotPassword: () -> Unit
    ) {
        // Same hiltViewModel() call as in LoginScreen, so it resolves to the instance that
        // received InitLogin.
        val viewModel: LoginViewModel = hiltViewModel()
        // Starts hidden; the lock icon flips it.
        var passwordVisible by remember { mutableStateOf(false) }
        val context = LocalContext.current
        // Shows the edit icon beside the username while true.
        val canEditUsername = remember { mutableStateOf(true) }

        // Title depends on the account status and on whether secondary details still need verifying
        var titleRes = R.string.auth_password_title
        if (!(userStatus == "PASSWORD_RESET_REQUIRED" && loginType == "EMAIL")) {
            if (userStatus == "PASSWORD_RESET_REQUIRED" && loginType == "PHONE" ||
                secondaryDetails.isNotBlank() && secondaryDetails != "null" && !isVerified
            ) {
                titleRes = R.string.auth_verify_title
            } else if (isSecondaryLogin || isVerified) {
                titleRes = R.string.auth_login_title
            }
        }
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.textDark,
            style = AppTheme.typography.title
        )
        // Same test as the verify title but without its email exclusion, so an email login that
        // needs a reset and has unverified secondary details shows this subtitle under the
        // password title.
        if (userStatus == "PASSWORD_RESET_REQUIRED" && loginType == "PHONE" ||
            secondaryDetails.isNotBlank() && secondaryDetails != "null" && !isVerified
        ) {
            // Phone logins send the code to an email address, and any other type sends it to the
            // mobile in secondaryDetails.
            val subtitle = if (loginType == "PHONE") {
                // Order of choice: the registered email on a reset, then secondaryDetails if it
                // matches the platform email pattern, then the registered email, then text that
                // names no address.
                if (userStatus == "PASSWORD_RESET_REQUIRED" && registeredEmail.isNotBlank()) {
                    stringResource(R.string.auth_code_to_email, MaskUtils.maskEmail(registeredEmail))
                } else if (Patterns.EMAIL_ADDRESS.matcher(secondaryDetails).matches()) {
                    stringResource(R.string.auth_code_to_email, MaskUtils.maskEmail(secondaryDetails))
                } else if (registeredEmail.isNotBlank()) {
                    stringResource(R.string.auth_code_to_email, MaskUtils.maskEmail(registeredEmail))
                } else {
                    stringResource(R.string.auth_code_to_email_plain)
                }
            } else {
                stringResource(R.string.auth_code_to_mobile, MaskUtils.maskMobile(secondaryDetails))
            }
            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(top = AppTheme.spacing.xSmall)
                    .fillMaxWidth(),
                color = ColorPalette.textGrey,
                style = AppTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.large))

        // collectAsState recomposes this function whenever the view model emits a new state.
        val uiState by viewModel.uiState.collectAsState()
        // When masked, an email login whose username has no "@" falls back to uiState.googleEmail, and
        // shows an empty field if that is null.
        val usernameText = if (isMasked) {
            if (loginType == "PHONE") {
                // Phone logins use maskPhone on the stored value; maskMobile serves only the
                // subtitle.
                MaskUtils.maskPhone(uiState.emailPhone)
            } else if (uiState.emailPhone.contains("@")) {
                MaskUtils.maskEmail(uiState.emailPhone)
            } else {
                uiState.googleEmail?.let { MaskUtils.maskEmail(it) } ?: ""
            }
        } else {
            // Unmasked, the stored value appears as is, with no fallback to googleEmail.
            uiState.emailPhone
        }
        // Disabled with a no-op change handler, so the username is only shown; changing it means
        // leaving through the edit icon.
        OutlinedTextFieldHolder.InputField(
            label = stringResource(if (loginType == "PHONE") R.string.auth_mobile_label else R.string.auth_email_label),
            value = usernameText,
            onValueChange = {},
            countryData = uiState.countryData,
            inputType = if (loginType == "PHONE") PhoneInputType else EmailInputType,
            onCountryCodeClick = {},
            enabled = false,
            trailingContent = {
                if (canEditUsername.value) {
                    // Pops this entry, returning to the one below it on the back stack.
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                    }
                }
            },
            testTag = "txtEmailPhone"
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.large))

        // The new-password label appears only in the phone reset case, matching the verify title
        // and the send-code button.
        val passwordLabel = stringResource(
            if (userStatus == "PASSWORD_RESET_REQUIRED" && loginType == "PHONE") R.string.auth_new_password_label else R.string.auth_password_label
        )
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
        // Recomputed on each recomposition from passwordVisible, so the lock icon toggles masking
        // at once.
        val visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()
        // Taken from the raw error, so the field is marked as failed even when the text is
        // replaced below.
        val hasError = uiState.passwordError != null
        var errorMessage = uiState.passwordError
        // Server errors may embed a JSON body; a 409 with custom code "001" gets its own message
        if (errorMessage != null && errorMessage.contains("{") && errorMessage.lastIndexOf('}') > errorMessage.indexOf('{')) {
            // Takes the first '{' through the last '}'; for Error {"error":{"code":409}} that is
            // the whole outer object with its nested one, and the check above makes the end index
            // lie past the start.
            val errorJson = errorMessage.substring(errorMessage.indexOf('{'), errorMessage.lastIndexOf('}') + 1)
            // A null result leaves the message as received, JSON included.
            val response = parseJson(ErrorResponse::class.java, errorJson)
            val error = response?.error
            // Any other code, or a 409 with another customCode, keeps the raw text.
            if (error?.code != null && error.code == 409 && error.customCode == "001") {
                errorMessage = stringResource(R.string.auth_account_exists)
            }
        }
        // The value comes from uiState.password and each edit goes back as PasswordChanged, so the
        // typed text round-trips through the view model; a null error is passed as an empty
        // string.
        TextFieldComposable.a(
            uiState.password,
            { viewModel.onEvent(PasswordChanged(it)) },
            Modifier.fillMaxWidth(),
            false,
            false,
            passwordLabel,
            null,
            null,
            {
                // Only flips local state; the transformation chosen above follows on
                // recomposition.
                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                    Icon(imageVector = Icons.Default.Lock, contentDescription = null)
                }
            },
            null,
            hasError,
            errorMessage ?: "",
            null,
            visualTransformation,
            keyboardOptions,
            null,
            true,
            0,
            0,
            false,
            false,
            null,
            "txtPassword"
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

        // Shown for a secondary login whose migrateState is "CONFIRMED", or when secondaryDetails
        // is not the text "null" and no reset is required; a blank secondaryDetails passes the
        // second test, since only the literal "null" is excluded.
        if (isSecondaryLogin && migrateState == "CONFIRMED" ||
            secondaryDetails != "null" && userStatus != "PASSWORD_RESET_REQUIRED"
        ) {
            // Aligns the link to the end edge.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The Button role lets accessibility services announce the text as a button.
                Text(
                    text = stringResource(R.string.auth_forgot_password),
                    modifier = Modifier
                        .semantics { role = Role.Button }
                        .clickable {
                            // Focus is dropped before the sheet opens, so the password field no
                            // longer holds it.
                            focusManager.clearFocus()
                            onForgotPassword()
                        },
                    color = ColorPalette.primary,
                    style = AppTheme.typography.bodyMedium
                )
            }
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.xxLarge))

        // The label follows the verify-title test, showing send-code when verification is due and
        // continue otherwise; enabled and loading both come from uiState.
        PrimaryButton(
            text = stringResource(
                if (userStatus == "PASSWORD_RESET_REQUIRED" && loginType == "PHONE" ||
                    secondaryDetails.isNotBlank() && secondaryDetails != "null" && !isVerified
                ) R.string.auth_send_code else R.string.auth_continue
            ),
            testTag = "btnContinue",
            fillMaxWidth = true,
            enabled = uiState.isButtonEnabled,
            isLoading = uiState.isLoading,
            onClick = {
                focusManager.clearFocus()
                // By the account state: reset code, registration code, sign-in, or sign-up.
                AuthRedirectAction(
                    focusManager, userStatus, viewModel, userStatus, isSecondaryLogin, isVerified,
                    context, secondaryDetails, navController, loginHandler
                ).invoke()
            }
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.xLarge))

        // Terms and privacy text with tagged, clickable spans
        val annotatedString = buildAnnotatedString {
            // The intro text carries no annotation, so taps on it match no tag.
            withStyle(SpanStyle(color = ColorPalette.textLight)) {
                append(stringResource(R.string.auth_terms_intro))
            }
            // TermsLinkHandler (the click below) opens the web page of the tag under the tap.
            pushStringAnnotation(tag = "TermAndCondition", annotation = "TermAndCondition")
            // Spaces on both sides separate the link from the intro and from the "and" text.
            withStyle(SpanStyle(color = ColorPalette.primary)) {
                append(" " + stringResource(R.string.auth_terms) + " ")
            }
            // Closes the TermAndCondition range, so the text after it is untagged.
            pop()
            withStyle(SpanStyle(color = ColorPalette.textLight)) {
                append(stringResource(R.string.auth_and) + " ")
            }
            // Tag and annotation value are the same, so a handler can match on either.
            pushStringAnnotation(tag = "PrivacyPolicy", annotation = "PrivacyPolicy")
            withStyle(SpanStyle(color = ColorPalette.primary)) {
                append(stringResource(R.string.auth_privacy_policy))
            }
            // Closes the PrivacyPolicy range at the end of the string.
            pop()
        }
        // Small, centred type for the legal line.
        val termsStyle = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamilies.regular,
            textAlign = TextAlign.Center
        )
        // Gets the tapped character offset; the handler receives the same annotated string, so
        // only the ranges between each push and pop carry a tag.
        ClickableText(
            text = annotatedString,
            modifier = Modifier.fillMaxWidth(),
            style = termsStyle,
            onClick = { offset -> TermsLinkHandler(annotatedString, navController, 0).invoke(offset) }
        )
    }
}
