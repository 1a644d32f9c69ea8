package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The enquiry form's (app/coursedetail2/RegistrationScreen.kt) field names joined to the tree's.

/** The email-or-phone field's remembered state is FieldValidator (as app.ui.form.FieldState). */
typealias InputFieldState = FieldValidator

/** The contact field's kinds: an email address, digits of a phone number. */
typealias EmailFieldType = InputType.NoInputType
typealias PhoneFieldType = InputType.ContactType

/**
 * A labelled pick list: DropdownTextField under the arguments the forms pass. Entries show as
 * their text (an AcademicModel.Item as its label); a pick hands on the entry's value.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun DropdownField(
    modifier: Modifier,
    label: String,
    placeholder: String,
    selectedOption: String,
    options: List<Any?>,
    testTag: String,
    isError: Boolean = false,
    isRequired: Boolean = false,
    onOptionSelected: (String) -> Unit,
) = DropdownTextField(modifier, label, placeholder, selectedOption, options, testTag, isRequired) { i ->
    onOptionSelected(optionValue(options[i]))
}

/** A pick's value: an academic-marks or onboarding item's value, else its text. */
fun optionValue(option: Any?): String = when (option) {
    is com.dorreren.usermanagement.data.model.AcademicModel.Item -> option.value
    is com.dorreren.usermanagement.data.model.OnBoardingDetailsModel.Item -> option.value
    else -> option.toString()
}
