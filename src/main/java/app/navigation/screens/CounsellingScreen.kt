package app.navigation.screens

/** The counselling sessions list: "counselling_screen?queryParams=...". */
object CounsellingScreen : Screen("counselling_screen")
