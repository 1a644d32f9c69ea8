package sections

// InProgressSection's restart lambda is app.assessment.ScreenComposable, index 3 (homeNavController,
// navController, list, typeEnrolledKey, onClick, changed, 3).
typealias SectionRestartLambda = app.assessment.ScreenComposable
