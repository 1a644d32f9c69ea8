package app.assessment

/** The date picker's (app.ui.DatePickerListener kind 2) date-of-birth event for CounsellingViewModel is DobChanged. */
typealias CounsellingDobChanged = DobChanged
