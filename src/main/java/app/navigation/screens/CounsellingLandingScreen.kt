package app.navigation.screens

/** One counselling offer: "counselling_landing_screen?slug=...&queryParams=...". */
object CounsellingLandingScreen : Screen("counselling_landing_screen")
