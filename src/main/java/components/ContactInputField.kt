package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui2.CountryData
import app.ui2.InputType

/**
 * The onboarding screen's second contact field (the email for a phone sign-in, the phone for an email one): a
 * phone number shows the country's dial code, which opens the country picker; the error under it while
 * [errorMessage] is set. Written from its call sites (EmailPhoneField classifies what is typed; this one is told).
 */
@Composable
fun ContactInputField(
    modifier: Modifier,
    label: String,
    leadingIcon: @Composable () -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    country: CountryData?,
    loginType: InputType,
    onCountryClick: () -> Unit,
    errorMessage: String?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    testTag: String,
) {
    Column(modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().testTag(testTag),
            label = { Text(label) },
            leadingIcon = if (loginType == InputType.ContactType) {
                { TextButton(onClick = onCountryClick) { Text(country?.countryPhoneCode ?: "+91") } }
            } else leadingIcon,
            isError = errorMessage != null,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
        )
        if (errorMessage != null) Text(errorMessage)
    }
}
