package app.forms

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.coursedetail2.EnrollNowUIState

// The names the enrol form's city field (app.ui.ExposedDropdownContent, mode 2) reads its state and
// icon by.

/** The enrol form's state (AddressViewModel.uiState). */
typealias AddressUiState = EnrollNowUIState

/** The enrol form never locks its city field. */
val EnrollNowUIState.cityReadOnly: Boolean get() = false

object AddressFieldDefaults {
    /** The city field's leading icon, as the enquiry form's city field shows it. */
    val leadingIcon: @Composable () -> Unit = { Icon(Icons.Outlined.LocationOn, contentDescription = null) }
}

/** ExposedDropdownContent's mode 3 (residence): the checkout form's view model and state. */
typealias ResidenceViewModel = app.coursedetail2.CheckoutViewModel
typealias ResidenceUiState = app.coursedetail2.AcademicFormState

/** The checkout form never locks its city field. */
val app.coursedetail2.AcademicFormState.cityReadOnly: Boolean get() = false

typealias ResidenceFieldDefaults = AddressFieldDefaults
