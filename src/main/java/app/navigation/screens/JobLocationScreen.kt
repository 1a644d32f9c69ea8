/*
 * The job location picker; buildRoute passes its arguments on to createRoute.
 */
package app.navigation.screens

/** States and cities: "job_location?city_ids=...&is_build_profile=...". */
object JobLocationScreen : Screen("job_location") {
    /**
     * Example: city_ids "1,2" becomes "job_location?city_ids=1%2C2", because routeValue escapes
     * the comma.
     */
    fun buildRoute(vararg params: QueryParam): String = createRoute(*params)
}
