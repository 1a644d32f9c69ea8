package app.navigation.screens

/** All counselling offers: "counselling_screen?queryParams=...". */
object CounsellingScreen : Screen("counselling_screen")
