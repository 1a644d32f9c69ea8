package app.navigation.screens

/** The application's cover letter, links and consent step: "submission-details?jobName=...". */
object SubmissionDetailScreen : Screen("submission-details")
