package app.navigation.screens

/** The destinations ActionLambda (the code screen's result) routes to, by the names it uses. */
object Routes {
    val onBoardingDetails = OnBoardingDetailsScreen
}
