package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * State of the email-or-phone field, kept across recompositions: the kind of input detected from
 * the typed text and the country picked for a phone number.
 */
class FieldValidator {
    val detectedType: MutableState<InputType?> = mutableStateOf(null)
    val country: MutableState<CountryData?> = mutableStateOf(null)
}
