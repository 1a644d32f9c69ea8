package app.navigation.screens

/** The resume builder start: "resume_builder_landing_screen?queryParams=...". */
object ResumeBuilderLandingScreen : Screen("resume_builder_landing_screen") {
    /** createRoute under the name the home's resume card click calls (HomeActionCallback case 13). */
    fun buildUrl(vararg params: QueryParam): String = createRoute(*params)
}
