package app.navigation.screens

/** The webinar registration form destination: "webinar_registration?slug=...&webinarId=...". */
object WebinarRegistrationScreen : Screen("webinar_registration") {
    fun buildRoute(vararg params: QueryParam): String = createRoute(*params)
}
