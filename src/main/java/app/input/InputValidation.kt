package app.input

/** The forgot-password sheet's field validations: the sign-in screen's remembered app.ui2.FieldValidator. */
typealias InputValidation = app.ui2.FieldValidator
