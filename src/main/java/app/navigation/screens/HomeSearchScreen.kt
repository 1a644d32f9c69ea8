package app.navigation.screens

/** The search and course-listing destination: "home_search?type=...&businessVertical=...". */
object HomeSearchScreen : Screen("home_search") {
    fun buildUrl(vararg params: QueryParam): String = createRoute(*params)
}
