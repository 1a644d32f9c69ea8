package app.navigation.screens

/** The webinar detail destination: "webinar-details?slug=...&queryParams=...". */
object WebinarDetailScreen : Screen("webinar-details") {
    fun buildUrl(vararg params: QueryParam): String = createRoute(*params)
}
