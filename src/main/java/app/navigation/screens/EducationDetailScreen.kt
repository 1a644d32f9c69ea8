package app.navigation.screens

/** The application's education step: "education-details?jobName=...". */
object EducationDetailScreen : Screen("education-details")
