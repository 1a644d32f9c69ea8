package components

import android.text.TextUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.phone2.CountryDialCodes
import app.ui2.ContactType
import app.ui2.CountryData
import app.ui2.EmailPhoneInputValue
import app.ui2.NoInputType
import app.ui2.UpdateStatus

/**
 * The sign-in screen's one field for an email address or a phone number. Each change is classified
 * as the first commit's field handler does it (app.ui.UiActionHandler case 5): digits only (spaces
 * ignored) of five or more is a phone number and carries the selected country (India, the first of
 * CountryDialCodes and the dial code shown, until one is picked), anything with other
 * characters an email address, shorter digits UpdateStatus; both of the latter carry no country.
 * A phone number shows the country's dial code, which opens the country picker.
 */
@Composable
fun EmailPhoneField(
    label: String,
    value: String,
    onValueChange: (EmailPhoneInputValue) -> Unit,
    selectedCountry: CountryData?,
    onCountryClick: () -> Unit,
    errorMessage: String?,
    testTag: String,
) {
    val digits = value.trim().replace(Regex("\\s"), "")
    val isPhone = value.isNotEmpty() && TextUtils.isDigitsOnly(digits) && digits.length >= 5
    Column(Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = value,
            onValueChange = { text ->
                val typed = text.trim()
                val plain = typed.replace(Regex("\\s"), "")
                onValueChange(
                    when {
                        TextUtils.isDigitsOnly(plain) && plain.length >= 5 -> EmailPhoneInputValue(typed, selectedCountry ?: CountryDialCodes.countries[0], ContactType)
                        !TextUtils.isDigitsOnly(plain) -> EmailPhoneInputValue(typed, null, NoInputType)
                        else -> EmailPhoneInputValue(typed, null, UpdateStatus)
                    }
                )
            },
            modifier = Modifier.fillMaxWidth().testTag(testTag),
            label = { Text(label) },
            leadingIcon = if (isPhone) {
                { TextButton(onClick = onCountryClick) { Text(selectedCountry?.countryPhoneCode ?: "+91") } }
            } else null,
            isError = errorMessage != null,
            singleLine = true,
        )
        if (errorMessage != null) Text(errorMessage)
    }
}
