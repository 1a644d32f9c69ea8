package app.navigation.screens

/** The resume builder start: "resume_builder_landing_screen?queryParams=...". */
object ResumeBuilderLandingScreen : Screen("resume_builder_landing_screen")
