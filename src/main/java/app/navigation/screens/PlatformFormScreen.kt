package app.navigation.screens

/**
 * The lead form (assessment, resume builder, counselling booking): "platform_form_screen?productNo=...&isFrom=...".
 */
object PlatformFormScreen : Screen("platform_form_screen") {
    fun withArgs(vararg params: QueryParam): String = createRoute(*params)

    /** The template the navigation graph registers: "platform_form_screen?name={name}&...". */
    fun buildRoute(vararg names: String): String =
        names.withIndex().joinToString("") { (index, name) -> (if (index == 0) "?" else "&") + name + "={" + name + "}" }
            .let { route + it }
}
