package app.inputs

import android.support.v4.media.session.a
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui2.CountryData
import app.ui2.FieldValidator
import app.ui2.InputType
import com.dorreren.usermanagement.R

/**
 * The forms' phone or email field with its verification (the enquiry and enrol forms): the app's
 * text field, the country's dial code before a phone number, and a Verify button while the field
 * is enabled (a verified value locks the field and shows Verified). The kind and country are kept
 * in [fieldState].
 */
@Composable
fun ContactTextField(
    modifier: Modifier,
    label: String,
    leadingIcon: @Composable () -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    country: CountryData?,
    fieldType: InputType,
    onVerifyClick: () -> Unit,
    errorMessage: String?,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    fieldState: FieldValidator,
    isRequired: Boolean,
    testTag: String,
) {
    SideEffect {
        fieldState.detectedType.value = fieldType
        fieldState.country.value = country
    }
    val isPhone = fieldType is InputType.ContactType || fieldType is InputType.UpdateStatus
    a(
        value = value,
        onValueChange = { if (enabled) onValueChange(it) },
        modifier = modifier,
        label = label,
        leadingIcon = leadingIcon,
        trailingIcon = {
            if (enabled) {
                TextButton(onClick = onVerifyClick, modifier = Modifier.testTag("$testTag-verify")) {
                    Text(stringResource(R.string.label_verify))
                }
            } else {
                Text(stringResource(R.string.label_verified))
            }
        },
        placeholder = if (isPhone && country != null) ({ Text(country.countryPhoneCode) }) else null,
        isError = errorMessage != null,
        errorMessage = errorMessage ?: "",
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        testTag = testTag,
        isRequired = isRequired,
    )
}
