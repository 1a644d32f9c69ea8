package kb

// R8's name for the app's restart lambda app.assessment.ScreenComposable: AssessmentSection's restart
// is built as i_2(navController, assessmentData, entitlements, moduleId, onClick, changed, 1), its index 1.
typealias i_2 = app.assessment.ScreenComposable
