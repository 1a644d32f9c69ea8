/*
 * The build-your-profile destination, with buildRoute as another name for createRoute.
 */
package app.navigation.screens

/** Build career profile: "build_your_profile?recommended=...&navigateToHome=...&emptySkills=...&emptyPreferredLocation=...". */
object BuildYourProfileScreen : Screen("build_your_profile") {
    /**
     * Example: buildRoute(QueryParam("recommended", true)) gives
     * "build_your_profile?recommended=true".
     */
    fun buildRoute(vararg params: QueryParam): String = createRoute(*params)
}
