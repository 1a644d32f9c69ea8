package app.coursedetail2

// The enquiry screen's (RegistrationScreen.kt) names for AcademicFormState's fields.

/** Submit follows the same rule the view model keeps in isButtonEnabled. */
val AcademicFormState.isSubmitEnabled: Boolean get() = isButtonEnabled

/** The name's validation message is kept in error. */
val AcademicFormState.fullNameError: String? get() = error

/** The terms box is isChecked. */
val AcademicFormState.isTermsAccepted: Boolean get() = isChecked
