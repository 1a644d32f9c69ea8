package app.assessment

// The names ExposedDropdownContent's mode 1 (education) reads its view model, state and icon by:
// the counselling form's, whose city field sits in the same dropdown box.

typealias EducationViewModel = CounsellingViewModel
typealias EducationUiState = PlatformFormUIState

/** The counselling form never locks its city field. */
val PlatformFormUIState.cityReadOnly: Boolean get() = false

typealias EducationFieldDefaults = app.forms.AddressFieldDefaults
