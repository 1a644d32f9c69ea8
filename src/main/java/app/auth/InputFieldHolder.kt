package app.auth

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import app.ui2.CountryData
import app.ui2.InputType
import app.ui2.PhoneInputType

/** R8's holder of the email-or-phone field the sign-in screens show. */
object InputFieldHolder {
    /** The labelled field; a phone number shows its country's dial code in front, which opens the picker. */
    @Composable
    fun InputField(
        label: String,
        value: String,
        onValueChange: (String) -> Unit,
        countryData: CountryData?,
        inputType: InputType,
        onCountryCodeClick: () -> Unit,
        enabled: Boolean,
        trailingContent: @Composable () -> Unit,
        testTag: String,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().testTag(testTag),
            enabled = enabled,
            label = { Text(label) },
            prefix = if (inputType == PhoneInputType && countryData != null) {
                { Text(countryData.countryPhoneCode, Modifier.clickable(onClick = onCountryCodeClick)) }
            } else null,
            trailingIcon = trailingContent,
            singleLine = true,
        )
    }
}
