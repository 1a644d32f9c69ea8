package Ab

// R8's name for the app's merged click action app.ui.HomeActionCallback: built as z0_2(case, f1, f2,
// f3, f4, flag) (the home's completed-assessment button, case 8: context, assessment, nav controller,
// snackbar callback) and through its shorter constructors (the 4- and 5-argument forms the course and
// reset-password screens build).
typealias z0_2 = app.ui.HomeActionCallback
