package app.navigation.screens

/** A course: "course-details?courseType=...&slug=...&queryParams=...". */
object CourseDetailScreen : Screen("course-details") {
    /** createRoute under the name the home cards' taps (HomeActionCallback) build it by. */
    fun buildUrl(vararg params: QueryParam): String = createRoute(*params)
}
