/*
 * Draws the contact-details form from the CheckoutViewModel's readOnlyUiState. It sends every
 * edit, checkbox change and submit back to the view model, so the composable holds no form data of
 * its own. The caller owns the MutableState holders. contentHeight is written by the Column's
 * layout and read by the overlay beneath it. showCountryPicker is raised by the phone field's
 * action and cleared by the picker dialog. On submit, focus is cleared and all screen arguments
 * and navigation callbacks are handed unchanged to onSubmit, which alone decides where to go next.
 */
package app.coursedetail2

import android.content.Context
import android.support.v4.media.session.TextFieldComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import buttons.StatusButton
import colors.ColorPalette
import components.ContactInputField
import components.CountryPickerDialog
import controls.LabeledCheckbox
import input.EmailContact
import app.ui2.FieldValidator
import input.PhoneContact
import app.ui.NavigationActions
import theme.appTypography
import theme.dimens
import com.dorreren.usermanagement.R

/**
 * Contact details form with name, phone and email fields, consent checkboxes and the submit button.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ProfileFormContent(
    density: Density,
    viewModel: CheckoutViewModel,
    contentHeight: MutableState<Dp>,
    showCountryPicker: MutableState<Boolean>,
    context: Context,
    phoneKeypadHandler: FieldValidator,
    emailKeypadHandler: FieldValidator,
    focusManager: FocusManager,
    navController: NavController,
    acceptChecked: MutableState<Boolean>,
    screenTitle: String,
    from: String,
    categoryCode: String,
    courseName: String,
    courseId: String,
    reference: String,
    sequence: String,
    onProceed: NavigationActions,
    onFreeEnroll: (String) -> Unit,
    onRequested: (String) -> Unit,
    onFailed: (String) -> Unit
) {
    // On every layout pass, the Column's measured pixel height is converted to dp and stored in
    // contentHeight. The overlay at the end reads that value, so it stays the same height as the
    // form.
    Column(
        Modifier
            .background(Color.White, RectangleShape)
            .padding(dimens().paddingMedium)
            .onGloballyPositioned(
                remember(density) {
                    { coordinates: LayoutCoordinates ->
                        contentHeight.value = with(density) { coordinates.size.height.toDp() }
                    }
                }
            )
            .semantics(
                mergeDescendants = false,
                properties = remember<SemanticsPropertyReceiver.() -> Unit> { { testTagsAsResourceId = true } }
            )
    ) {
        Text(
            text = stringResource(R.string.external_reference_id),
            color = ColorPalette.colorBlack,
            modifier = Modifier.padding(start = 5.dp, end = 5.dp, top = 10.dp, bottom = 0.dp),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = appTypography().bodyMedium
        )
        Spacer(Modifier.height(17.dp))
        // The error flag is true whenever fullNameError is non-null, and a null error is passed as
        // an empty string. Edits go to onFullNameChanged, and the Next action moves focus down to
        // the phone field.
        TextFieldComposable.a(
            viewModel.readOnlyUiState.collectAsState().value.fullName,
            { viewModel.onFullNameChanged(it) },
            Modifier.fillMaxWidth(),
            false,
            false,
            stringResource(R.string.full_name),
            { Icon(Icons.Outlined.Person, contentDescription = null) },
            null,
            null,
            null,
            viewModel.readOnlyUiState.collectAsState().value.fullNameError != null,
            viewModel.readOnlyUiState.collectAsState().value.fullNameError ?: "",
            null,
            null,
            KeyboardOptions(imeAction = ImeAction.Next),
            KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            false,
            0,
            0,
            false,
            true,
            null,
            "txtFullName"
        )
        Spacer(Modifier.height(16.dp))
        // The dialog is composed only while showCountryPicker is true. Choosing a country forwards
        // it to the view model and then sets the flag to false. onVisibilityChange lets the dialog
        // set the flag either way.
        if (showCountryPicker.value) {
            CountryPickerDialog(
                onCountrySelected = {
                    viewModel.onCountrySelected(it)
                    showCountryPicker.value = false
                },
                onVisibilityChange = remember { { visible: Boolean -> showCountryPicker.value = visible } }
            )
        }
        val downloadReceipt = context.getString(R.string.nationality)
        val phone = viewModel.readOnlyUiState.collectAsState().value.phone
        // The phone and email fields both read viewModel.inputState.value, so they are given the
        // same field state.
        val phoneFieldState = viewModel.inputState.value
        // The field becomes disabled once isPhoneVerified is true, so a verified number can no
        // longer be edited here.
        val phoneEnabled = !viewModel.readOnlyUiState.collectAsState().value.isPhoneVerified
        val phoneError = viewModel.readOnlyUiState.collectAsState().value.phoneError
        // The lambda is remembered so the same instance is passed on each recomposition. Tapping
        // the field's action opens the country picker by setting showCountryPicker.
        val onCountryCodeClick = remember { { showCountryPicker.value = true } }
        ContactInputField(
            modifier = Modifier.fillMaxWidth(),
            label = downloadReceipt,
            leadingIcon = { Icon(Icons.Outlined.Phone, contentDescription = null) },
            value = phone,
            onValueChange = { viewModel.onPhoneChanged(it) },
            fieldState = phoneFieldState,
            contactType = PhoneContact,
            onActionClick = onCountryCodeClick,
            errorText = phoneError,
            enabled = phoneEnabled,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            validator = phoneKeypadHandler,
            singleLine = true,
            testTag = "txtDownloadPhone"
        )
        Spacer(Modifier.height(16.dp))
        val panelTitle = context.getString(R.string.download_payment_receipt)
        val email = viewModel.readOnlyUiState.collectAsState().value.email
        val emailFieldState = viewModel.inputState.value
        val emailEnabled = !viewModel.readOnlyUiState.collectAsState().value.isEmailVerified
        val emailError = viewModel.readOnlyUiState.collectAsState().value.emailError
        // Unlike the phone field, the email field's action navigates up instead of opening a
        // picker. Like the phone field, it is disabled once isEmailVerified is true.
        ContactInputField(
            modifier = Modifier.fillMaxWidth(),
            label = panelTitle,
            leadingIcon = { Icon(Icons.Outlined.Email, contentDescription = null) },
            value = email,
            onValueChange = { viewModel.onEmailChanged(it) },
            fieldState = emailFieldState,
            contactType = EmailContact,
            onActionClick = { navController.navigateUp() },
            errorText = emailError,
            enabled = emailEnabled,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            validator = emailKeypadHandler,
            singleLine = true,
            testTag = "txtDownloadEmail"
        )
        Spacer(Modifier.height(16.dp))
        val checkedColor = ColorPalette.colorPrimary
        // The checked state comes from isTermsAccepted, and changes go to onTermsAcceptedChanged.
        // The box does not toggle locally, so it reflects whatever the view model stores.
        LabeledCheckbox(
            testTag = "chkTnC",
            checked = viewModel.readOnlyUiState.collectAsState().value.isTermsAccepted,
            label = { TermsAndConditionsText(navController) },
            checkedColor = checkedColor,
            onCheckedChange = { viewModel.onTermsAcceptedChanged(it) }
        )
        Spacer(Modifier.height(dimens().spacingLarge))
        // The label is built from two spans: the lead text in dark gray, a single space, then the
        // WhatsApp label in the accent color.
        val whatsappText = buildAnnotatedString {
            withStyle(SpanStyle(color = ColorPalette.colorDarkGray)) {
                append(stringResource(R.string.label_whatsapp_lead))
            }
            append(" ")
            withStyle(SpanStyle(color = ColorPalette.colorAccent)) {
                append(stringResource(R.string.label_whatsapp))
            }
        }
        LabeledCheckbox(
            testTag = "chkWhatsapp",
            checked = viewModel.readOnlyUiState.collectAsState().value.isWhatsappOptIn,
            annotatedLabel = whatsappText,
            checkedColor = checkedColor,
            onCheckedChange = { viewModel.onWhatsappOptInChanged(it) }
        )
        Spacer(Modifier.height(25.dp))
        val translatedButtonLabel = context.getString(R.string.call_now)
        // StatusButton always receives enabled = true. The state-driven isButtonEnabled and
        // isLoading flags are passed through their own parameters.
        val isButtonEnabled = viewModel.readOnlyUiState.collectAsState().value.isButtonEnabled
        val isLoading = viewModel.readOnlyUiState.collectAsState().value.isLoading
        StatusButton(
            label = translatedButtonLabel,
            enabled = true,
            isLoading = isLoading,
            isButtonEnabled = isButtonEnabled,
            onClick = {
                focusManager.clearFocus()
                viewModel.onSubmit(
                    context,
                    acceptChecked,
                    screenTitle,
                    from,
                    categoryCode,
                    courseName,
                    courseId,
                    reference,
                    sequence,
                    onProceed,
                    onFreeEnroll,
                    onRequested,
                    onFailed
                )
            },
            clickAction = true
        )
    }
    // The overlay is emitted after the Column and only while isButtonEnabled is true. Its height
    // comes from contentHeight, so it is only as tall as the form's most recent measurement.
    if (viewModel.readOnlyUiState.collectAsState().value.isButtonEnabled) {
        // Invisible overlay of the form's measured height that swallows clicks.
        Box(
            Modifier
                .fillMaxWidth()
                .height(contentHeight.value)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember { {} }
                )
        )
    }
}
