package app.ui.form

/** The enrol form's email-or-phone field state (CourseScreens.kt) is app.ui2.FieldValidator. */
typealias FieldState = app.ui2.FieldValidator
