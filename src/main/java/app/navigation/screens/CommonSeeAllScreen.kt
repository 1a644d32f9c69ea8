package app.navigation.screens

/** The see-all listing: "common_see_all?type=...". */
object CommonSeeAllScreen : Screen("common_see_all")
