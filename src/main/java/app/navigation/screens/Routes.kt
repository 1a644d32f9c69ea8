package app.navigation.screens

/** The destinations ActionLambda (the code screen's result) and app.ui.ScreenContentLambda kind 4 (the forgot-password result) route to, by the names they use. */
object Routes {
    val onBoardingDetails = OnBoardingDetailsScreen
    val otpVerification = OtpVerificationScreen
}
