package app.navigation.screens

/** The application's experience step: "experience-details?jobName=...". */
object ExperienceDetailScreen : Screen("experience-details")
