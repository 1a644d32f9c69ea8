package app.navigation.screens

/** R8's other name for [Screen.createRoute] (`HomeSearchScreen.withArgs(...)`). */
fun Screen.withArgs(vararg params: QueryParam): String = createRoute(*params)

/**
 * A screen's base route with arguments, called on the route itself (`CourseDetailScreen.route.withArgs(...)`):
 * the same text [Screen.createRoute] builds.
 */
fun String.withArgs(vararg params: QueryParam): String =
    if (params.isEmpty()) this
    else this + params.joinToString("&", prefix = "?") { it.key + "=" + routeValue(it.value.toString()) }
