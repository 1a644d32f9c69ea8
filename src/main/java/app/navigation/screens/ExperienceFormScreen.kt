package app.navigation.screens

/** The application's experience form (add or edit one entry): "experience-from-screen?...". */
object ExperienceFormScreen : Screen("experience-from-screen")
