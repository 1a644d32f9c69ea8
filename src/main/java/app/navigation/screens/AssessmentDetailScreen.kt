package app.navigation.screens

/** The application's skill test and mock interview step: "assessment-details?jobName=...". */
object AssessmentDetailScreen : Screen("assessment-details")
