/*
 * The onboarding details destination, also held as Routes.onBoardingDetails.
 */
package app.navigation.screens

object OnBoardingDetailsScreen : Screen("on_boarding_details_screen")
