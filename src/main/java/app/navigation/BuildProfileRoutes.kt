package app.navigation

/** The routes the build-profile screen opens: its categories card picks functional areas. */
object BuildProfileRoutes {
    const val SELECT_CATEGORY = "all_functional_areas"
}
