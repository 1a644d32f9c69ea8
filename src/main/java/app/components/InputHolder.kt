package app.components

import androidx.compose.runtime.Composable
import app.input.InputValidation
import app.ui2.CountryData
import app.ui2.InputType

/**
 * The forgot-password sheet's email-or-phone field (app.auth.ForgotContentLambda): the sign-in screen's
 * components.EmailPhoneField under the arguments the sheet passes. [type], [useNumberFormatTransformation]
 * and [validations] are not read (the field classifies what it shows itself).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun InputHolder(
    title: String,
    value: String,
    onValueChange: (Any?) -> Unit,
    countryData: CountryData?,
    type: InputType,
    onCountrySelect: () -> Unit,
    useNumberFormatTransformation: Boolean,
    validations: InputValidation,
    testTag: String,
) = components.EmailPhoneField(title, value, { onValueChange(it) }, countryData, onCountrySelect, null, testTag)
