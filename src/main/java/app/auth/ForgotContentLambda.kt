/*
 * Supplies the Compose content for one of two unrelated views, picked by the kind that the chosen
 * constructor sets. Kind 0 is the forgot-password sheet and kind 1 is a document row. Both
 * constructors fill the same untyped slots with different objects. Each composable casts the slots
 * back to the types its constructor stored, so reading them under the wrong kind throws
 * ClassCastException. Compose calls invoke with the column scope, composer and change bits, and
 * invoke passes them on to the selected lambda.
 */
package app.auth

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.theme.ColorPalette
import app.common.DismissSheetAction
import app.components.InputHolder
import app.enrollment.DocumentPickerAction
import app.ui2.CountryData
import app.ui2.InputType
import app.input.InputValidation
import app.phone.getInternationalPhoneNumberDetails
import app.theme.AppTheme
import app.ui3.UiUtils
import app.events.AppEventsUtil
import app.R
import app.auth.AuthViewModel as LoginViewModel
import com.dorreren.usermanagement.data.model.DocumentModel
import composable.ComposableLambda

class ForgotContentLambda : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Set to 0 by the forgot-password constructor and to 1 by the document constructor. invoke
     * treats any value other than 0 as the document row.
     */
    internal val kind: Int
    /**
     * Holds the login type String for kind 0, or the DocumentModel for kind 1.
     */
    internal val data: Any?
    internal val emailOrPhone: String
    /**
     * Holds the saved email String for kind 0, or the Context for kind 1. The flag after it is the
     * masking switch for kind 0, or the loading state for kind 1.
     */
    internal val extra: Any?
    internal val flag: Boolean
    /**
     * Holds the AuthViewModel for kind 0, or the permission launcher for kind 1.
     */
    internal val state: Any?
    internal val callback: Function1<*, *>
    /**
     * Holds the InputValidation for kind 0, or the picker launcher for kind 1. callback holds the
     * dismiss action or the file-selected callback, and onDone holds the NavHostController or the
     * completion lambda.
     */
    internal val action: Any?
    internal val onDone: Any?

    constructor(
        model: DocumentModel,
        label: String,
        context: Context,
        isLoading: Boolean,
        permissionLauncher: ActivityResultLauncher<Array<String>>,
        onFileSelected: Function1<*, *>,
        pickerLauncher: ActivityResultLauncher<*>,
        onDone: () -> Unit
    ) {
        // In the document row, the label becomes emailOrPhone and is shown as the caption under
        // the document name.
        this.kind = 1
        this.data = model
        this.emailOrPhone = label
        this.extra = context
        this.flag = isLoading
        this.state = permissionLauncher
        this.callback = onFileSelected
        this.action = pickerLauncher
        this.onDone = onDone
    }

    constructor(
        formEmailOrPhone: String,
        loginType: String,
        savedEmail: String,
        shouldMask: Boolean,
        viewModel: LoginViewModel,
        validations: InputValidation,
        navController: NavHostController,
        onDismiss: DismissSheetAction
    ) {
        // The slot order differs from the document constructor. Here navController goes into
        // onDone and onDismiss goes into callback, which matches the casts in ForgotPasswordSheet.
        this.kind = 0
        this.emailOrPhone = formEmailOrPhone
        this.data = loginType
        this.extra = savedEmail
        this.flag = shouldMask
        this.state = viewModel
        this.action = validations
        this.onDone = navController
        this.callback = onDismiss
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The lambda is picked again on every call. Because kind is fixed at construction, each
        // instance always renders the same view.
        val content: @Composable ColumnScope.() -> Unit = when (kind) {
            0 -> {
                { ForgotPasswordSheet() }
            }

            else -> {
                { DocumentItem() }
            }
        }
        // The composable lambda runs with the composer handed to this instance
        @Suppress("UNCHECKED_CAST")
        (content as ComposableLambda).invoke(scope, composer, changed)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun ForgotPasswordSheet() {
        // Both casts assume the instance was built with kind 0.
        val loginType = data as String
        val viewModel = state as LoginViewModel
        // The bottom padding is the navigation-bar inset, so the button stays above the system
        // bar.
        Column(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .padding(
                    start = AppTheme.dimens.screenHorizontal,
                    top = AppTheme.dimens.spaceLarge,
                    end = AppTheme.dimens.screenHorizontal,
                    bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                )
        ) {
            Text(
                text = stringResource(R.string.title_screen_forgot_password),
                color = ColorPalette.colorSurfaceDim,
                style = AppTheme.typography.heading
            )

            Spacer(modifier = Modifier.height(AppTheme.dimens.spaceMedium))

            // The field is read-only because onValueChange and onCountrySelect are empty. The
            // title reads "phone" when a usable emailOrPhone (non-empty and not the text "null")
            // starts with "+". It also reads "phone" when there is no usable value and loginType
            // is "PHONE". In every other case it reads username/email.
            InputHolder(
                title = stringResource(
                    if (if (emailOrPhone.length > 0 && emailOrPhone != "null") emailOrPhone.startsWith("+")
                        else loginType == "PHONE"
                    ) R.string.phone else R.string.username_email
                ),
                value =
                if (emailOrPhone.length > 0 && emailOrPhone != "null") {
                    // A value starting with "+" is parsed and only its national number is masked.
                    // A value containing "@" is masked as an email. Any other value shows the
                    // masked saved email from extra instead.
                    if (emailOrPhone.startsWith("+")) (AppEventsUtil.maskPhoneNumber(
                        getInternationalPhoneNumberDetails(emailOrPhone).phoneNumber
                    )) else if (emailOrPhone.contains("@")) (AppEventsUtil.maskEmail(
                        emailOrPhone
                    )) else (AppEventsUtil.maskEmail(extra as String))
                } else {
                    // With no usable emailOrPhone, the flag decides whether the view-model value
                    // is masked. When the flag is false, emailPhone is shown as stored.
                    if (flag) {
                        if (loginType == "PHONE") {
                            // For the phone login type, emailPhone is masked as a phone number.
                            AppEventsUtil.maskPhoneNumber(viewModel.state.collectAsState().value.emailPhone)
                        } else if (!viewModel.state.collectAsState().value.emailPhone.contains("@")) {
                            // When emailPhone has no "@", the separate email field is masked
                            // instead. A null email shows an empty string.
                            viewModel.state.collectAsState().value.email?.let { AppEventsUtil.maskEmail(it) } ?: ""
                        } else {
                            AppEventsUtil.maskEmail(viewModel.state.collectAsState().value.emailPhone)
                        }
                    } else {
                        viewModel.state.collectAsState().value.emailPhone
                    }
                },
                onValueChange = {},
                countryData = if (emailOrPhone.length > 0 && emailOrPhone != "null" && emailOrPhone.startsWith("+")
                ) {
                    // The country comes from the parsed "+" number. Otherwise it falls back to the
                    // view-model state, as the value does.
                    val phoneDetails = getInternationalPhoneNumberDetails(emailOrPhone)
                    CountryData(
                        phoneDetails.countryShortCode,
                        phoneDetails.countryPhoneCode,
                        phoneDetails.countryName
                    )
                } else viewModel.state.collectAsState().value.countryData,
                type = if (if (emailOrPhone.length > 0 && emailOrPhone != "null") emailOrPhone.startsWith("+")
                    else loginType == "PHONE"
                ) {
                    // This uses the same test as the title, so a phone label always comes with the
                    // contact input type.
                    InputType.ContactType
                } else {
                    InputType.NoInputType
                },
                onCountrySelect = {},
                useNumberFormatTransformation = false,
                validations = action as InputValidation,
                testTag = "txtForgotEmailPhone"
            )

            Spacer(modifier = Modifier.height(AppTheme.dimens.spaceExtraLarge))

            // While the view model reports isLoading, the button is disabled and shows its loading
            // state, which blocks repeated sends. A click runs SendOtpClickAction with the view
            // model, the nav controller, emailOrPhone and the dismiss action.
            UiUtils.largeButton(
                stringResource(R.string.send_otp), "btnSendOTP",
                enableState = true, isEnabled = !viewModel.state.collectAsState().value.isLoading,
                isLoading = viewModel.state.collectAsState().value.isLoading,
                onClick = SendOtpClickAction(
                    viewModel,
                    onDone as NavHostController,
                    emailOrPhone,
                    callback as DismissSheetAction
                )
            )
        }
    }
}

/**
 * Declared as an extension so it can read the internal slots. It expects the kind-1 layout, where
 * data is a DocumentModel.
 */
@Composable
internal fun ForgotContentLambda.DocumentItem() {
    val model = data as DocumentModel
    Column {
        // Two equal-weight 3dp dividers form a two-colour bar across the top, half primary colour
        // and half accent colour.
        Row(modifier = Modifier.fillMaxWidth()) {
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                thickness = 3.dp,
                color = ColorPalette.colorPrimary
            )
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                thickness = 3.dp,
                color = ColorPalette.colorAccent
            )
        }

        Row(
            modifier = Modifier.padding(AppTheme.dimens.spaceSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_document_row),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimens.iconSize)
            )

            Spacer(modifier = Modifier.width(AppTheme.dimens.spaceSmall))

            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = buildAnnotatedString {
                        append(model.docName)
                        // Mandatory documents get an accent-coloured asterisk after the name.
                        if (model.isMandatory) {
                            withStyle(SpanStyle(color = ColorPalette.colorAccent)) {
                                append("*")
                            }
                        }
                    },
                    color = ColorPalette.colorTextPrimary,
                    fontWeight = FontWeight.Light,
                    style = AppTheme.typography.body
                )

                // The caption is the label passed to the document constructor.
                Text(
                    text = emailOrPhone,
                    color = ColorPalette.colorTextSecondary,
                    style = AppTheme.typography.caption
                )
            }

            // The add button appears only while the document is not uploaded. Once it is uploaded,
            // the row shows no action.
            if (!model.isUploaded) {
                // The picker action receives the model, the context, the flag, both launchers and
                // both callbacks, each cast back from its kind-1 slot.
                @Suppress("UNCHECKED_CAST")
                IconButton(
                    onClick = DocumentPickerAction(
                        model,
                        extra as Context,
                        flag,
                        action as ActivityResultLauncher<android.content.Intent>,
                        callback as (String?) -> Unit,
                        state as ActivityResultLauncher<Array<String>>,
                        onDone as () -> Unit
                    )::invoke // the action is a () -> Any; onClick takes its invoke as a () -> Unit
                ) {
                    // Using the document name as the content description tells screen readers
                    // which document the button adds.
                    Icon(imageVector = Icons.Filled.Add, contentDescription = model.docName)
                }
            }
        }
    }
}
