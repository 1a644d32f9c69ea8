package widgets

import android.support.v4.media.session.TextFieldComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui2.CountryData
import app.ui2.FieldValidator
import app.ui2.InputType

// The view-and-edit profile screen's (app/ui/ProfileScreen.kt) field and dialog, written from its calls.

/**
 * A phone or email field: the app's text field with the country's dial code before a phone number
 * (a tap on it picks the country), and the caller's trailing control. The kind and country are kept
 * in [fieldState].
 */
@Composable
fun ContactInputField(
    label: String,
    leadingIcon: @Composable () -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    country: CountryData? = null,
    fieldType: InputType,
    onCountryClick: () -> Unit,
    errorMessage: String?,
    enabled: Boolean,
    trailingIcon: (@Composable () -> Unit)?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    fieldState: FieldValidator,
    testTag: String,
) {
    fieldState.detectedType.value = fieldType
    fieldState.country.value = country
    val isPhone = fieldType is InputType.ContactType
    TextFieldComposable.a(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = label,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = if (isPhone && country != null) ({ Text(country.countryPhoneCode, Modifier.clickable(onClick = onCountryClick)) }) else null,
        isError = errorMessage != null,
        errorMessage = errorMessage ?: "",
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        enabled = enabled,
        testTag = testTag,
    )
}

/** The two-button dialog: components.ConfirmationDialog (the onboarding screen's), in the profile screen's call shape. */
@Composable
fun ConfirmationDialog(
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    cancelable: Boolean,
    visible: MutableState<Boolean>,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = components.ConfirmationDialog(title, message, confirmText, dismissText, cancelable, visible, onConfirm, onDismiss)
