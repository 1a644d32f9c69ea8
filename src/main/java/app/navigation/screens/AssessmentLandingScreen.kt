package app.navigation.screens

/** An assessment: "assessment_landing_screen?slug=...&queryParams=...". */
object AssessmentLandingScreen : Screen("assessment_landing_screen")
